/*
 * Binds the player dialog layout: cover image, episode list, player controls, narrator text and
 * title text. inflate creates the layout and forwards its root to bind. bind checks six ids in
 * turn, starting with the bottom sheet container, and throws with the name of the first one that
 * is absent. The bottom sheet must be present for bind to succeed, but the binding holds no field
 * for it. The stored views are also exposed as narrator, image and recyclerView.
 */
package app.mediaplayer.binding;

import com.lordaza.gogolia.mediaplayer.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.imageview.ShapeableImageView;

public final class PlayerDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView cover;

    @NonNull
    public final RecyclerView episodePlaylist;

    @NonNull
    public final PlayerControlView playerView;

    @NonNull
    public final TextView storyNarrator;

    /**
     * Bound to the view with id tv_story_title, so it holds the story title.
     */
    @NonNull
    public final TextView subtitle;

    /** The same view as storyNarrator, under the name its users read. */
    @NonNull
    public final TextView narrator;

    /** The same view as cover, under the name its users read. */
    @NonNull
    public final ShapeableImageView image;

    /** The same view as episodePlaylist, under the name its users read. */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes every view that bind looks up, actionLayout included; only the other six are assigned
     * to fields.
     */
    public PlayerDialogBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout actionLayout,
                               @NonNull ShapeableImageView cover, @NonNull RecyclerView episodePlaylist,
                               @NonNull PlayerControlView playerView, @NonNull TextView storyNarrator,
                               @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.cover = cover;
        this.episodePlaylist = episodePlaylist;
        this.playerView = playerView;
        this.storyNarrator = storyNarrator;
        this.subtitle = subtitle;
        this.narrator = storyNarrator;
        this.image = cover;
        this.recyclerView = episodePlaylist;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached, using the parent only for layout params, and is added
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_media_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerDialogBinding bind(@NonNull View rootView) {
        int id;
        // If list_story is absent, bind has already found bottom_sheet and img_story_image, breaks
        // with id set to list_story, and skips the last three lookups.
        missingId: {
            id = R.id.bottom_sheet;
            ConstraintLayout actionLayout = rootView.findViewById(id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.img_story_image;
            ShapeableImageView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.list_story;
            RecyclerView episodePlaylist = rootView.findViewById(id);
            if (episodePlaylist == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerControlView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.tv_story_narrator;
            TextView storyNarrator = rootView.findViewById(id);
            if (storyNarrator == null) {
                break missingId;
            }

            id = R.id.tv_story_title;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new PlayerDialogBinding((LinearLayout) rootView, actionLayout, cover, episodePlaylist, playerView, storyNarrator, subtitle);
        }
        // Reached only through a break, so id names the first view the layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
