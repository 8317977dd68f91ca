/*
 * Wraps a view tree inflated from bottom_sheet_more_detail in typed fields. inflate creates the
 * tree and hands it to bind. bind looks up the required ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Only after all are found does it build
 * the binding and fill eleven optional fields, any of which may stay null. The object holds view
 * references and no other state.
 */
package app.ui.binding;

import com.lordaza.gogolia.story.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChipFilterBinding implements ViewBinding {

  /**
   * Set from the view passed to bind, so that view must be a ConstraintLayout. getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ChipGroup chipsPrimary;

  @NonNull
  public final ChipGroup chipsSecondary;

  @NonNull
  public final ChipGroup chipsTertiary;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final LinearLayout detailsRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout tagsRow;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final HorizontalScrollView tagsScroll;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView countText;

  /**
   * From here down, bind assigns each field after construction with no null check. Each one is
   * null when the layout has no view with that id, so callers must check before use.
   */
  public ChipGroup chipGroupStoryTags;

  public TextView storyName;

  public TextView txtNarrator;

  public TextView storyDuration;

  public TextView txtWriter;

  public TextView txtPersons;

  public ImageView imgStoryImage;

  public View storyDeleteButton;

  public View storyTextButton;

  public View storyShareButton;

  public ImageView imgDelete;

  /**
   * Stores the required views that bind found. The optional fields below are not set here and
   * start out null.
   */
  public ChipFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipsPrimary,
      @NonNull ChipGroup chipsSecondary, @NonNull ChipGroup chipsTertiary,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView coverImage,
      @NonNull ShapeableImageView thumbnail, @NonNull LinearLayout detailsRow,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull LinearLayout tagsRow,
      @NonNull LinearLayout infoRow, @NonNull HorizontalScrollView tagsScroll,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView priceText, @NonNull TextView ratingText, @NonNull TextView countText) {
    this.root = rootView;
    this.chipsPrimary = chipsPrimary;
    this.chipsSecondary = chipsSecondary;
    this.chipsTertiary = chipsTertiary;
    this.coverImage = coverImage;
    this.thumbnail = thumbnail;
    this.detailsRow = detailsRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagsRow = tagsRow;
    this.infoRow = infoRow;
    this.tagsScroll = tagsScroll;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left detached.
   */
  @NonNull
  public static ChipFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here. With true, the inflater would return the parent instead
    // of the layout's root, and bind needs the root. A non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.bottom_sheet_more_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipFilterBinding bind(@NonNull View rootView) {
    // Overwritten before every required lookup, so after a break it still holds the id that was
    // absent.
    int id;
    // A break out of this block is the only way to reach the code after it, because the block
    // otherwise ends in a return. Example: if chips_secondary is missing, id stays at
    // R.id.chips_secondary, and that name is reported no matter what else is missing.
    missingId: {
      id = R.id.chips_primary;
      // findViewById's generic result is cast to the local's type. A view with this id but another
      // class therefore throws ClassCastException here, not the missing-view error.
      ChipGroup chipsPrimary = rootView.findViewById(id);
      if (chipsPrimary == null) {
        break missingId;
      }

      id = R.id.chips_secondary;
      ChipGroup chipsSecondary = rootView.findViewById(id);
      if (chipsSecondary == null) {
        break missingId;
      }

      id = R.id.chips_tertiary;
      ChipGroup chipsTertiary = rootView.findViewById(id);
      if (chipsTertiary == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so guideline is also looked up in
      // PlayerScreenBinding. Each lookup searches only this root and its descendants.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ShapeableImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.details_row;
      LinearLayout detailsRow = rootView.findViewById(id);
      if (detailsRow == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tags_row;
      LinearLayout tagsRow = rootView.findViewById(id);
      if (tagsRow == null) {
        break missingId;
      }

      id = R.id.info_row;
      LinearLayout infoRow = rootView.findViewById(id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.tags_scroll;
      HorizontalScrollView tagsScroll = rootView.findViewById(id);
      if (tagsScroll == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ChipFilterBinding binding = new ChipFilterBinding((ConstraintLayout) rootView, chipsPrimary, chipsSecondary, chipsTertiary, guideline, guideline2, coverImage, thumbnail, detailsRow, titleText, subtitleText, tagsRow, infoRow, tagsScroll, textView1, textView2, textView3, textView4, textView5, priceText, ratingText, countText);
      // These lookups never break out of the block. A missing view just leaves its field null, and
      // the binding is still returned.
      binding.chipGroupStoryTags = rootView.findViewById(R.id.chip_group_story_tags);
      binding.storyName = rootView.findViewById(R.id.story_name);
      binding.txtNarrator = rootView.findViewById(R.id.txt_narrator);
      binding.storyDuration = rootView.findViewById(R.id.story_duration);
      binding.txtWriter = rootView.findViewById(R.id.txt_writer);
      binding.txtPersons = rootView.findViewById(R.id.txt_persons);
      binding.imgStoryImage = rootView.findViewById(R.id.img_story_image);
      binding.storyDeleteButton = rootView.findViewById(R.id.story_delete_button);
      binding.storyTextButton = rootView.findViewById(R.id.story_text_button);
      binding.storyShareButton = rootView.findViewById(R.id.story_share_button);
      binding.imgDelete = rootView.findViewById(R.id.img_delete);
      return binding;
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
