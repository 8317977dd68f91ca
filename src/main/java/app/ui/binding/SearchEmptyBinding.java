package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordaza.gogolia.core.widgets.EmptyStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for a search layout: back icon, text input, results list, loading indicator and
 * empty-state view.
 */
public final class SearchEmptyBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextInputLayout searchField;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final EmptyStateView emptyState;

  /**
   * appBar is accepted but not stored. Every other view given here is reachable through a field.
   */
  public SearchEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView backIcon, @NonNull TextInputLayout searchField,
      @NonNull RecyclerView resultsList, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull EmptyStateView emptyState) {
    this.root = rootView;
    this.backIcon = backIcon;
    this.searchField = searchField;
    this.resultsList = resultsList;
    this.loadingIndicator = loadingIndicator;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root ConstraintLayout, not the app bar.
    return root;
  }
}
