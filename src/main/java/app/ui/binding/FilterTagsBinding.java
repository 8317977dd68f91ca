/*
 * Binds the dialog_filter_tags layout to typed fields. Either inflate overload builds the view
 * tree and calls bind, which finds the icon, list, progress bar and text view by id in that order
 * and then builds the binding. The icon and the list each appear under two field names that point
 * at one object.
 */
package app.ui.binding;

import com.lordaza.gogolia.story.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
public final class FilterTagsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  /** The same view as list, under the name its users read. */
  @NonNull
  public final RecyclerView listFilterTags;

  /** The same view as iconView, under the name its users read. */
  @NonNull
  public final ImageView imgCancelButton;

  /**
   * textView is accepted but not stored, so callers can reach only the icon, list and progress
   * bar.
   */
  public FilterTagsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull RecyclerView list, @NonNull ProgressBar progress, @NonNull TextView textView) {
    this.root = rootView;
    this.iconView = iconView;
    this.list = list;
    this.progress = progress;
    this.listFilterTags = list;
    this.imgCancelButton = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FilterTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent only supplies layout params, and the check below does the attaching. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_filter_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTagsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports the first missing view. With
    // list_filter_tags absent, the message names it and progress is never looked up.
    missingId: {
      id = R.id.img_cancel_button;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.list_filter_tags;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // text_view must be present even though the constructor drops it.
      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FilterTagsBinding((ConstraintLayout) rootView, iconView, list, progress, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
