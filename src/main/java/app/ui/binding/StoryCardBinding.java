/*
 * Binds the card inflated from list_item_story_horizontal_preview, whose root is a
 * MaterialCardView, to typed fields. inflate creates the card detached, optionally adds it to a
 * parent and calls bind. bind checks five ids in order and throws a NullPointerException naming
 * the first one that is absent.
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

public final class StoryCardBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to MaterialCardView. getRoot returns it.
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

  public StoryCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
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
  public static StoryCardBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so on a miss the message names the absent view. For
    // example, if only img_multi is missing, id stops at R.id.img_multi.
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

      // Runs only when all five views exist. The cast throws ClassCastException if the root is not
      // a MaterialCardView.
      return new StoryCardBinding((MaterialCardView) rootView, imageView, imgFreeLabel, imgMulti,
          imgThumbnail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so that it returns the card itself, which bind needs. A
    // given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.list_item_story_horizontal_preview, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
