package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with an icon, a RecyclerView and a ProgressBar.
 */
public final class ProgressListBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  /**
   * textView is accepted but not stored, so callers can reach only the icon, list and progress
   * bar.
   */
  public ProgressListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull RecyclerView list, @NonNull ProgressBar progress, @NonNull TextView textView) {
    this.root = rootView;
    this.iconView = iconView;
    this.list = list;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
