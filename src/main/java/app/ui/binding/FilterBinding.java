/*
 * Serves as the view binding for the fragment_filter layout. inflate turns the layout into views,
 * bind looks up each required child by id, and the constructor keeps the ones callers need. bind
 * checks the children in a fixed order and stops at the first missing one, reporting that id's
 * resource name.
 */
package app.ui.binding;

import com.lordaza.gogolia.story.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for a layout with two buttons, a close icon and two RecyclerViews.
 */
public final class FilterBinding implements ViewBinding {

  /**
   * This must be a ConstraintLayout, because bind casts the root view to it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  /** The same view as firstButton, under the name its users read. */
  @NonNull
  public final MaterialButton resetButton;

  /**
   * appBar, guideline, contentLayout and titleText are passed in but dropped. Only the two
   * buttons, the close icon and the two lists are kept as fields.
   */
  public FilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull Guideline guideline, @NonNull AppCompatImageView closeIcon,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView firstList,
      @NonNull AppCompatTextView titleText, @NonNull RecyclerView secondList) {
    this.root = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.closeIcon = closeIcon;
    this.firstList = firstList;
    this.secondList = secondList;
    this.resetButton = firstButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller adds the root view where needed.
   */
  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching, but the parent is still handed over so the root's
    // layout attributes can become layout params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new view goes through bind, so a layout missing any required id throws here.
    return bind(root);
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a failed lookup it names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; getting through it
    // returns the binding.
    missingId: {
      // The lookup order decides which id is reported when several are missing: app_bar is checked
      // first and second_list last.
      id = R.id.app_bar;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.first_button;
      MaterialButton firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_list;
      RecyclerView firstList = rootView.findViewById(id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = rootView.findViewById(id);
      if (secondList == null) {
        break missingId;
      }

      // The views are passed in lookup order. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FilterBinding((ConstraintLayout) rootView, appBar, firstButton, secondButton, guideline, closeIcon, contentLayout, firstList, titleText, secondList);
    }
    // getResourceName gives the id's full name, so a missing first_list yields a message ending in
    // "id/first_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
