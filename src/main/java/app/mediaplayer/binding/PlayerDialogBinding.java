package app.mediaplayer.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of the player dialog; getRoot returns the LinearLayout that contains all of them.
 */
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
    public final TextView storyTitle;

    @NonNull
    public final TextView subtitle;

    /**
     * actionLayout is accepted but kept in no field, so it can only be reached through the view
     * tree.
     */
    public PlayerDialogBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout actionLayout,
                               @NonNull ShapeableImageView cover, @NonNull RecyclerView episodePlaylist,
                               @NonNull PlayerControlView playerView, @NonNull TextView storyTitle,
                               @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.cover = cover;
        this.episodePlaylist = episodePlaylist;
        this.playerView = playerView;
        this.storyTitle = storyTitle;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
