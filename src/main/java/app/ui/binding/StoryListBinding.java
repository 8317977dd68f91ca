/*
 * Binds the fragment_story_list layout, whose root is a CoordinatorLayout, to typed fields for its
 * eight required children. inflate builds the tree and calls bind. bind finds each child by id in
 * a fixed order and only then builds the binding, so a returned binding always holds all eight
 * views. itemsList and list refer to one RecyclerView. If any child is absent, bind throws a
 * NullPointerException naming the first id it failed to find.
 */
package app.ui.binding;

import com.lordaza.gogolia.story.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
public final class StoryListBinding implements ViewBinding {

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

  /** The same view as itemsList, under the name its users read. */
  @NonNull
  public final RecyclerView list;

  /**
   * Every argument is stored, so all views passed in can be reached through fields.
   */
  public StoryListBinding(@NonNull CoordinatorLayout rootView,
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
    this.list = itemsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CoordinatorLayout root.
    return root;
  }

  @NonNull
  public static StoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while parent still shapes its
    // layout params. The check below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_story_list, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If close_button is found but hero_image is not, id still
    // holds hero_image when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.hero_image;
      ImageView heroImage = rootView.findViewById(id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = rootView.findViewById(id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      AppCompatImageView sortIcon = rootView.findViewById(id);
      if (sortIcon == null) {
        break missingId;
      }

      // Each later lookup runs only when all earlier ones succeeded, so at most one missing id is
      // ever reported.
      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = rootView.findViewById(id);
      if (placeholderImage == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, and a root of any other type throws
      // ClassCastException.
      return new StoryListBinding((CoordinatorLayout) rootView, closeButton, heroImage, titleText, itemsList, sortIcon, progressIndicator, emptyText, placeholderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
