/*
 * Holds typed references to the views of the media card layout. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up the cover, the player controls and the subtitle
 * by id, throws on the first one that is absent, and otherwise builds the binding. root and label
 * are second names for the card and the subtitle. The cancel button is looked up afterwards and is
 * not required.
 */
package app.mediaplayer.binding;

import com.lordaza.gogolia.mediaplayer.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.card.MaterialCardView;

public final class MediaCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final PlayerControlView playerView;

    @NonNull
    public final TextView subtitle;

    /** The same view as rootView, under the name its users read. */
    @NonNull
    public final MaterialCardView root;

    /** The same view as subtitle, under the name its users read. */
    @NonNull
    public final TextView label;

    /**
     * Set by bind after construction, not by the constructor, and left null when the layout has no
     * img_cancel_button view, so callers must check it before use.
     */
    public ImageView imgCancelButton;

    public MediaCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView cover,
                            @NonNull PlayerControlView playerView, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.cover = cover;
        this.playerView = playerView;
        this.subtitle = subtitle;
        this.root = rootView;
        this.label = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // the card stays detached until the addView below.
        View root = inflater.inflate(R.layout.view_media_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaCardBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id still holding the failed lookup; a missing
        // player_view skips the subtitle lookup, and the message below names player_view.
        missingId: {
            id = R.id.cover;
            ImageView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerControlView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            // The layout root must be a MaterialCardView, or this cast throws ClassCastException.
            MediaCardBinding binding = new MediaCardBinding((MaterialCardView) rootView, cover, playerView, subtitle);
            binding.imgCancelButton = rootView.findViewById(R.id.img_cancel_button);
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
