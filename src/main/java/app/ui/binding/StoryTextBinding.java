/*
 * Binds the fragment_story_text layout, a CoordinatorLayout root with an image and two text views,
 * to typed fields. inflate builds the tree and calls bind. bind looks up img_back_button,
 * tv_story_text and tv_toolbar_title in that order and throws a NullPointerException naming the
 * first one missing.
 */
package app.ui.binding;

import com.lordaza.gogolia.story.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a row rooted at a CoordinatorLayout with an icon, a label and an action text.
 */
public final class StoryTextBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * All three child views are kept, so nothing passed here is dropped.
   */
  public StoryTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull TextView labelText,
      @NonNull AppCompatTextView actionText) {
    this.root = rootView;
    this.iconView = iconView;
    this.labelText = labelText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static StoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout params, and attaching is decided below. If parent is null
    // while attachToParent is true, addView throws.
    View root = inflater.inflate(R.layout.fragment_story_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image found under img_back_button is stored as iconView. tv_story_text becomes
      // labelText and tv_toolbar_title becomes actionText.
      id = R.id.img_back_button;
      AppCompatImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_story_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AppCompatTextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException.
      return new StoryTextBinding((CoordinatorLayout) rootView, iconView, labelText, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
