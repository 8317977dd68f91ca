/*
 * Binds the work-with-us screen, which needs just two image views from its layout. inflate creates
 * the view tree and hands it to bind. bind checks both ids and builds the holder, or throws a
 * NullPointerException that names the missing one. Because the constructor is private, every
 * instance has passed those checks.
 */
package app.common.feature.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gheseland.android.R;

/**
 * Binding for fragment_work_with_us, written as the generated ones are.
 */
public final class WorkWithUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackButton;

  /**
   * imgTalsaFen is required just like the back button, so a layout without that id makes bind
   * throw and no binding is returned at all.
   */
  @NonNull
  public final ImageView imgTalsaFen;

  private WorkWithUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBackButton, @NonNull ImageView imgTalsaFen) {
    this.rootView = rootView;
    this.imgBackButton = imgBackButton;
    this.imgTalsaFen = imgTalsaFen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkWithUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkWithUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_with_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkWithUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back_button;
      ImageView imgBackButton = rootView.findViewById(id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.img_talsa_fen;
      ImageView imgTalsaFen = rootView.findViewById(id);
      if (imgTalsaFen == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fixes the type of the root of fragment_work_with_us; any
      // other root type throws ClassCastException.
      return new WorkWithUsBinding((ConstraintLayout) rootView, imgBackButton, imgTalsaFen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
