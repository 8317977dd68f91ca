package app.ui.binding;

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

/**
 * Binding for a layout rooted at a ConstraintLayout. It holds three chip groups, a cover image and
 * thumbnail, three rows and several texts.
 */
public final class ChipFilterBinding implements ViewBinding {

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
   * Both Guidelines and textView1 to textView5 are taken here but never stored, so they can't be
   * reached through this binding. Only the named views become fields; to use one of the others,
   * store it here first.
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
    // Returns the root ConstraintLayout, which is the view to attach or set as content.
    return root;
  }
}
