package app.ui.binding;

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
public final class ActionRowBinding implements ViewBinding {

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
  public ActionRowBinding(@NonNull CoordinatorLayout rootView,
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
}
