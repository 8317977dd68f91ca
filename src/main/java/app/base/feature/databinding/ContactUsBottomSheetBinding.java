/*
 * Binds the bottom sheet that offers contact options: an image and a label plus three row
 * containers, each looked up by id from one inflated root. Instances exist only through inflate or
 * bind. bind throws as soon as a required view is missing and names that view.
 */
package app.base.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gheseland.android.R;

/**
 * Binding for bottom_sheet_contact_us, written as the generated ones are.
 */
public final class ContactUsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBug;

  /**
   * rl1 to rl3 are RelativeLayout rows; bind requires all three, so removing one from the layout
   * breaks binding for the whole sheet.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView txtBug;

  private ContactUsBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBug, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull TextView txtBug) {
    this.rootView = rootView;
    this.imgBug = imgBug;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.txtBug = txtBug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation and binding are separate steps, so bind can also be called on a root that was
    // inflated some other way.
    View root = inflater.inflate(R.layout.bottom_sheet_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go through the fields from top to bottom. The first null stops the rest, so only one
    // missing id is ever reported, even if several are absent.
    missingId: {
      id = R.id.img_bug;
      ImageView imgBug = rootView.findViewById(id);
      if (imgBug == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.txt_bug;
      TextView txtBug = rootView.findViewById(id);
      if (txtBug == null) {
        break missingId;
      }

      // The root cast requires bottom_sheet_contact_us to have a ConstraintLayout at its top; any
      // other root type throws ClassCastException here.
      return new ContactUsBottomSheetBinding((ConstraintLayout) rootView, imgBug, rl1, rl2, rl3, txtBug);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
