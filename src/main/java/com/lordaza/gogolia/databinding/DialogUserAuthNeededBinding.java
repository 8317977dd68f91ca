/*
 * Gives the sign-in-required dialog its content text and its authenticate and cancel buttons as
 * fields. inflate builds dialog_user_auth_needed without attaching, optionally adds the root to
 * the parent, then calls bind. bind looks up btn_authenticate, btn_cancel and tv_content in that
 * order. It keeps the current id so the error after the labelled block names the first view not
 * found. It also requires the root itself to be a ConstraintLayout.
 */
package com.lordaza.gogolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lordaza.gogolia.R;

/**
 * Binding for dialog_user_auth_needed, written as the generated ones are.
 */
public final class DialogUserAuthNeededBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAuthenticate;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvContent;

  private DialogUserAuthNeededBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAuthenticate, @NonNull Button btnCancel, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAuthenticate = btnAuthenticate;
    this.btnCancel = btnCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAuthNeededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAuthNeededBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; passing
    // parent still gives that root its layout params.
    View root = inflater.inflate(R.layout.dialog_user_auth_needed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAuthNeededBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_authenticate;
      Button btnAuthenticate = rootView.findViewById(id);
      if (btnAuthenticate == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogUserAuthNeededBinding((ConstraintLayout) rootView, btnAuthenticate, btnCancel, tvContent);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
