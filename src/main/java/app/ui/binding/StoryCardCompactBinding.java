/*
 * Binds the card inflated from list_item_story_preview, whose root is a MaterialCardView, to typed
 * fields. bind checks the same five ids as StoryCardBinding, in the same order, and fails with a
 * NullPointerException on the first missing one. inflate creates the card detached, adds it to the
 * parent on request, then delegates to bind.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lordaza.gogolia.story.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class StoryCardCompactBinding implements ViewBinding {
  /**
   * Filled from the view given to bind, so that view must be a MaterialCardView. getRoot returns
   * it.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imgFreeLabel;

  @NonNull
  public final ImageView imgMulti;

  @NonNull
  public final ShapeableImageView imgThumbnail;

  @NonNull
  public final TextView tvTitle;

  /** The same view as tvTitle, under the name its users read. */
  @NonNull
  public final TextView titleText;

  public StoryCardCompactBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgFreeLabel, @NonNull ImageView imgMulti,
      @NonNull ShapeableImageView imgThumbnail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgFreeLabel = imgFreeLabel;
    this.imgMulti = imgMulti;
    this.imgThumbnail = imgThumbnail;
    this.tvTitle = tvTitle;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryCardCompactBinding bind(@NonNull View rootView) {
    // Reassigned before every required lookup. When a lookup finds nothing, it still names that
    // view for the error below; if tv_title alone is missing, the message reports tv_title.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_free_label;
      ImageView imgFreeLabel = rootView.findViewById(id);
      if (imgFreeLabel == null) {
        break missingId;
      }

      id = R.id.img_multi;
      ImageView imgMulti = rootView.findViewById(id);
      if (imgMulti == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ShapeableImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. A root of another class makes the cast throw
      // ClassCastException.
      return new StoryCardCompactBinding((MaterialCardView) rootView, imageView, imgFreeLabel,
          imgMulti, imgThumbnail, tvTitle);
    }
    // The failing id is turned into its package:id/name form so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StoryCardCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryCardCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is always left to the code below, because passing true would make the inflater
    // return the parent instead of the card that bind needs.
    View root = inflater.inflate(R.layout.list_item_story_preview, parent, false);
    // Adding to a null parent throws NullPointerException, so callers must supply a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
