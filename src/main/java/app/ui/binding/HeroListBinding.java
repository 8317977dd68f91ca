package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for a list screen rooted at a CoordinatorLayout. It has a hero image, title, close and
 * sort icons, a progress indicator, an empty text and a placeholder image.
 */
public final class HeroListBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final AppCompatImageView sortIcon;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final ImageView placeholderImage;

  /**
   * Every argument is stored, so all views passed in can be reached through fields.
   */
  public HeroListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull ImageView heroImage,
      @NonNull AppCompatTextView titleText, @NonNull RecyclerView itemsList,
      @NonNull AppCompatImageView sortIcon, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull AppCompatTextView emptyText, @NonNull ImageView placeholderImage) {
    this.root = rootView;
    this.closeButton = closeButton;
    this.heroImage = heroImage;
    this.titleText = titleText;
    this.itemsList = itemsList;
    this.sortIcon = sortIcon;
    this.progressIndicator = progressIndicator;
    this.emptyText = emptyText;
    this.placeholderImage = placeholderImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CoordinatorLayout root.
    return root;
  }
}
