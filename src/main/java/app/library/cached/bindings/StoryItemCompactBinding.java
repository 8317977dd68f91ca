package app.library.cached.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the same views as StoryItemBinding under a separate type: thumbnail, shaped image and
 * title in a ConstraintLayout.
 */
public final class StoryItemCompactBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView shapeImage;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout root;

    public StoryItemCompactBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.thumbnail = appCompatImageView;
        this.shapeImage = shapeableImageView;
        this.title = textView;
    }

    /**
     * Returns the row's ConstraintLayout root given at construction.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
