package app.mediaplayer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of a media card; the MaterialCardView is the root that getRoot returns.
 */
public final class MediaCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final PlayerControlView playerView;

    @NonNull
    public final TextView subtitle;

    /**
     * Every view is stored as given, and none of them may be null.
     */
    public MediaCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView cover,
                            @NonNull PlayerControlView playerView, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.cover = cover;
        this.playerView = playerView;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
