/*
 * Wraps the list_item_filter_title layout together with its tv_title text. The RelativeLayout root
 * is also exposed as innerLayout. inflate builds the tree and passes it to bind, which looks up
 * the single child and throws a NullPointerException naming the id if that child is absent.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lordaza.gogolia.story.R;

public final class FilterTitleBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final TextView titleText;

  public FilterTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout innerLayout,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.innerLayout = innerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * rootView is cast to RelativeLayout, so a root of any other type throws ClassCastException. The
   * same view is used as both root and innerLayout.
   */
  @NonNull
  public static FilterTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout innerLayout = (RelativeLayout) rootView;

      // Only tv_title is looked up, so when the block is left, id can name nothing else.
      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new FilterTitleBinding((RelativeLayout) rootView, innerLayout, titleText);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent
    // without attaching it. addView below attaches it when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
