package app.mediaplayer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of one media list row; getRoot returns the ConstraintLayout of the row.
 */
public final class MediaItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final ShapeableImageView cover;

    @NonNull
    public final TextView title;

    /**
     * Each argument is stored unchanged in the field of the same name.
     */
    public MediaItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView thumbnail,
                            @NonNull ShapeableImageView cover, @NonNull TextView title) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.cover = cover;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
