package app.mediaplayer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gheseland.android.R;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of a media card; the MaterialCardView is the root that getRoot returns.
 */
public final class MediaCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /** The same card as rootView, read as a field by MiniPlayerVisibilityObserver. */
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final PlayerControlView playerView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView imgCancelButton;

    /**
     * Every view is stored as given, and none of them may be null.
     */
    public MediaCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView cover,
                            @NonNull PlayerControlView playerView, @NonNull TextView subtitle,
                            @NonNull TextView label, @NonNull ImageView imgCancelButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.label = label;
        this.imgCancelButton = imgCancelButton;
        this.cover = cover;
        this.playerView = playerView;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the views of layout media_card. */
    @NonNull
    public static MediaCardBinding bind(@NonNull View view) {
        return new MediaCardBinding((MaterialCardView) view, view.findViewById(R.id.cover),
                view.findViewById(R.id.player_view), view.findViewById(R.id.subtitle),
                view.findViewById(R.id.label), view.findViewById(R.id.img_cancel_button));
    }

}
