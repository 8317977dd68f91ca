/*
 * Holds typed references to the views of the about-us layout so callers skip repeated lookups.
 * Callers either inflate the layout, which then binds it, or bind a root that is already inflated.
 * Binding fails fast with a NullPointerException that names the first required view that is
 * absent. The root must be a ConstraintLayout, because bind casts it to one.
 */
package app.base.feature.databinding;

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
 * Binding for fragment_about_us, written as the generated ones are.
 */
public final class AboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackButton;

  private AboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBackButton) {
    this.rootView = rootView;
    this.imgBackButton = imgBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so the parent still
    // supplies layout params while bind sees the finished view; with attachToParent true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path that still knows
    // which id was searched last.
    missingId: {
      id = R.id.img_back_button;
      ImageView imgBackButton = rootView.findViewById(id);
      if (imgBackButton == null) {
        break missingId;
      }

      return new AboutUsBinding((ConstraintLayout) rootView, imgBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
