package app.library.cached.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for one story row. It holds a thumbnail, a shaped image and a title inside a
 * ConstraintLayout root.
 */
public final class StoryItemBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView shapeImage;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout root;

    public StoryItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.thumbnail = appCompatImageView;
        this.shapeImage = shapeableImageView;
        this.title = textView;
    }

    /**
     * Returns the row's ConstraintLayout, the view that a RecyclerView holder wraps.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
