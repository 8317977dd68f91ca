/*
 * Gives typed access to the radio button and label in the list_item_filter_value row. inflate
 * creates the row and calls bind, which looks up both children in order and builds the binding. If
 * a child is missing, bind throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import com.lordaza.gogolia.story.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a row holding a radio button and its label.
 */
public final class FilterValueBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView labelText;

  /**
   * Both child views are stored alongside the LinearLayout root.
   */
  public FilterValueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull TextView labelText) {
    this.root = rootView;
    this.radioButton = radioButton;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_filter_value, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // radio_button is looked up first, so if both children are missing the error names
      // radio_button.
      id = R.id.radio_button;
      AppCompatRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FilterValueBinding((LinearLayout) rootView, radioButton, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
