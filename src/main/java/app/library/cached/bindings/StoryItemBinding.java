/*
 * Holds typed references to the views of one cached-story list row, from list_item_cached_story.
 * Both inflate overloads end in bind. bind requires the delete button, the thumbnail and the
 * title, and throws with the missing ID's resource name when any of them is absent. Each view is
 * reachable through two fields that the constructor sets together, so either name gives the same
 * object.
 */
package app.library.cached.bindings;

import com.gheseland.android.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class StoryItemBinding implements ViewBinding {
    /**
     * Holds the view found under R.id.img_thumbnail, the same object as imgThumbnail.
     */
    @NonNull
    public final ShapeableImageView shapeImage;
    /**
     * Holds the view found under R.id.img_delete_button, the same object as imgDeleteButton.
     */
    @NonNull
    public final AppCompatImageView thumbnail;
    /**
     * Holds the view found under R.id.tv_title, the same object as tvTitle.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout root;

    /** The same view as appCompatImageView, under the name its users read. */
    @NonNull
    public final AppCompatImageView imgDeleteButton;

    /** The same view as shapeableImageView, under the name its users read. */
    @NonNull
    public final ShapeableImageView imgThumbnail;

    /** The same view as textView, under the name its users read. */
    @NonNull
    public final TextView tvTitle;

    public StoryItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.thumbnail = appCompatImageView;
        this.shapeImage = shapeableImageView;
        this.title = textView;
        this.imgDeleteButton = appCompatImageView;
        this.imgThumbnail = shapeableImageView;
        this.tvTitle = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static StoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent for its layout params but never attaches. When
        // attachToParent is true, the row is added by hand and the parent must be non-null.
        View root = inflater.inflate(R.layout.list_item_cached_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break reports the resource name of whichever view
        // was missing.
        missingId: {
            id = R.id.img_delete_button;
            AppCompatImageView appCompatImageView = rootView.findViewById(id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.img_thumbnail;
            ShapeableImageView shapeableImageView = rootView.findViewById(id);
            if (shapeableImageView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The row root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new StoryItemBinding((ConstraintLayout) rootView, appCompatImageView, shapeableImageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
