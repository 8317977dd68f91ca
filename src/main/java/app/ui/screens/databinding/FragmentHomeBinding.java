/*
 * Holds the home screen's list and progress bar after inflating fragment_home. inflate creates the
 * views, optionally adds the root to a parent, and delegates to bind. bind finds list_item and
 * then progress_bar and throws a NullPointerException naming whichever id is missing first. Views
 * are resolved once, so callers read the fields instead of searching the tree again.
 */
package app.ui.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.gheseland.android.R;

/**
 * Binding for fragment_home, written as the generated ones are.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listItem, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the shared error path after the block reports the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, matching getRoot's return type; a different
      // root type fails with ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, listItem, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
