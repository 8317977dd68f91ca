/*
 * Binds the bug-report form: a submit button, a text input layout, a drop-down text field and a
 * back button. One AutoCompleteTextView is reachable through two fields, and the constructor fills
 * both from the same lookup, so callers never have to keep them in step. As with the other
 * bindings, bind either returns a complete instance or throws, naming the missing id.
 */
package app.base.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gheseland.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_report_bug, written as the generated ones are.
 */
public final class ReportBugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Only the input layout is bound here, not the field inside it; reading the typed text goes
   * through TextInputLayout.getEditText, which may return null.
   */
  @NonNull
  public final TextInputLayout descriptionInputLayout;

  @NonNull
  public final AutoCompleteTextView editText;

  @NonNull
  public final ImageView imgBackButton;

  /** The same view as editText, under the name its users read. */
  @NonNull
  public final AutoCompleteTextView categoryDropdown;

  /**
   * Takes four views and fills the fifth field from editText, so the parameters match the lookups
   * in bind one for one.
   */
  private ReportBugBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSubmit, @NonNull TextInputLayout descriptionInputLayout, @NonNull AutoCompleteTextView editText, @NonNull ImageView imgBackButton) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.descriptionInputLayout = descriptionInputLayout;
    this.editText = editText;
    this.imgBackButton = imgBackButton;
    this.categoryDropdown = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_bug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.description_input_layout;
      TextInputLayout descriptionInputLayout = rootView.findViewById(id);
      if (descriptionInputLayout == null) {
        break missingId;
      }

      // The id edit_text must name an AutoCompleteTextView or a subclass in fragment_report_bug,
      // because the lookup is assigned to that type.
      id = R.id.edit_text;
      AutoCompleteTextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_back_button;
      ImageView imgBackButton = rootView.findViewById(id);
      if (imgBackButton == null) {
        break missingId;
      }

      // categoryDropdown needs no lookup of its own, since the constructor fills it from editText.
      return new ReportBugBinding((ConstraintLayout) rootView, btnSubmit, descriptionInputLayout, editText, imgBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
