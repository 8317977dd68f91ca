/*
 * Binds the fragment_search_story layout. bind finds the app bar, back icon, search field, results
 * list, loading indicator and empty-state view by id, in that order, and passes them to the
 * constructor. inflate creates the tree first and then calls bind, so both paths run the same
 * checks. Each stored child is exposed under two field names holding the same object, so a
 * listener set through btnBack is the one seen through backIcon. The app bar must be present even
 * though no field keeps it.
 */
package app.ui.binding;

import com.lordaza.gogolia.story.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
public final class SearchStoryBinding implements ViewBinding {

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

  /** The same view as searchField, under the name its users read. */
  @NonNull
  public final TextInputLayout inputSearch;

  /** The same view as backIcon, under the name its users read. */
  @NonNull
  public final AppCompatImageView btnBack;

  /** The same view as resultsList, under the name its users read. */
  @NonNull
  public final RecyclerView listStory;

  /** The same view as loadingIndicator, under the name its users read. */
  @NonNull
  public final CircularProgressIndicator loadingView;

  /** The same view as emptyState, under the name its users read. */
  @NonNull
  public final EmptyStateView emptyView;

  /**
   * appBar is accepted but not stored. Every other view given here is reachable through a field.
   */
  public SearchStoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView backIcon, @NonNull TextInputLayout searchField,
      @NonNull RecyclerView resultsList, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull EmptyStateView emptyState) {
    this.root = rootView;
    this.backIcon = backIcon;
    this.searchField = searchField;
    this.resultsList = resultsList;
    this.loadingIndicator = loadingIndicator;
    this.emptyState = emptyState;
    this.inputSearch = searchField;
    this.btnBack = backIcon;
    this.listStory = resultsList;
    this.loadingView = loadingIndicator;
    this.emptyView = emptyState;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root ConstraintLayout, not the app bar.
    return root;
  }

  @NonNull
  public static SearchStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is given only for layout params. Attaching is left to the check below, so the binding
    // is built from the same root either way.
    View root = inflater.inflate(R.layout.fragment_search_story, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchStoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, with only empty_state missing, the first five lookups succeed and the message names
    // empty_state.
    missingId: {
      // The app bar is looked up and must exist even though the constructor does not keep it, so a
      // layout without app_bar fails here.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_icon;
      AppCompatImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.search_field;
      TextInputLayout searchField = rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView resultsList = rootView.findViewById(id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other root throws ClassCastException.
      return new SearchStoryBinding((ConstraintLayout) rootView, appBar, backIcon, searchField, resultsList, loadingIndicator, emptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
