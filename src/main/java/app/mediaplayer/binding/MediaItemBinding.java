/*
 * Gives typed access to a list row that shows a play button, a thumbnail and a title. inflate
 * builds the layout, adds it to the parent only when asked, and passes its root to bind. bind
 * finds the three views by id, throws at the first missing one, and otherwise wraps them with the
 * ConstraintLayout root. Each view is stored under two names, and both are set from the same
 * constructor argument.
 */
package app.mediaplayer.binding;

import com.lordaza.gogolia.mediaplayer.R;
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

public final class MediaItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView playButton;

    @NonNull
    public final ShapeableImageView cover;

    @NonNull
    public final TextView title;

    /** The same view as playButton, under the name its users read. */
    @NonNull
    public final AppCompatImageView imgPlayButton;

    /** The same view as cover, under the name its users read. */
    @NonNull
    public final ShapeableImageView imgThumbnail;

    /** The same view as title, under the name its users read. */
    @NonNull
    public final TextView tvTitle;

    public MediaItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView playButton,
                            @NonNull ShapeableImageView cover, @NonNull TextView title) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.cover = cover;
        this.title = title;
        this.imgPlayButton = playButton;
        this.imgThumbnail = cover;
        this.tvTitle = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching the row, so layout params still come from the
        // parent while adding is left to the attachToParent flag; with a null parent the root's
        // XML layout params are not applied.
        View root = inflater.inflate(R.layout.list_item_play_list_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order play button, thumbnail, title; the first one found null ends
        // the block, and its id is kept for the error message.
        missingId: {
            id = R.id.img_play_button;
            AppCompatImageView playButton = rootView.findViewById(id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.img_thumbnail;
            ShapeableImageView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new MediaItemBinding((ConstraintLayout) rootView, playButton, cover, title);
        }
        // getResourceName gives the full package:type/entry name of the id, so the error shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
