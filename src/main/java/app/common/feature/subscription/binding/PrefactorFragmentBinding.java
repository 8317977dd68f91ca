/*
 * Binds a subscription summary layout made of ten views. Nine are text views: a plan title, an
 * amount, plan days, gift days, current days, the allSubsctiption text and three more labels. The
 * tenth is a submit button. The binding only holds references; filling in the texts and reacting
 * to the button are left to the caller that creates it. inflate and bind are the only ways to get
 * an instance, and bind requires all ten views to be present before it returns.
 */
package app.common.feature.subscription.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gheseland.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for prefactort_fragment, written as the generated ones are.
 */
public final class PrefactorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allSubsctiption;

  /**
   * btnSubmit is looked up by the camelCase id btnSubmit, not btn_submit as in the bug-report
   * form, so the buttons in the two layouts carry different ids.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView currentDays;

  @NonNull
  public final TextView giftDays;

  @NonNull
  public final TextView planAmount;

  @NonNull
  public final TextView planDays;

  @NonNull
  public final TextView planTitle;

  /**
   * textView12 to textView14 are bound exactly like the named fields, so each of them must stay in
   * the layout.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * The parameter order matches the lookup order in bind, so adding a view means changing both
   * together.
   */
  private PrefactorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allSubsctiption, @NonNull MaterialButton btnSubmit, @NonNull TextView currentDays, @NonNull TextView giftDays, @NonNull TextView planAmount, @NonNull TextView planDays, @NonNull TextView planTitle, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.allSubsctiption = allSubsctiption;
    this.btnSubmit = btnSubmit;
    this.currentDays = currentDays;
    this.giftDays = giftDays;
    this.planAmount = planAmount;
    this.planDays = planDays;
    this.planTitle = planTitle;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefactorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefactorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // This resource name must match the layout file name exactly, or the R reference does not
    // resolve.
    View root = inflater.inflate(R.layout.prefactort_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefactorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one exit, and id is overwritten before each one. On failure it holds the
    // id of the view just found missing; for example, a missing planDays reports planDays even if
    // textView14 is also absent.
    missingId: {
      id = R.id.allSubsctiption;
      TextView allSubsctiption = rootView.findViewById(id);
      if (allSubsctiption == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.currentDays;
      TextView currentDays = rootView.findViewById(id);
      if (currentDays == null) {
        break missingId;
      }

      id = R.id.giftDays;
      TextView giftDays = rootView.findViewById(id);
      if (giftDays == null) {
        break missingId;
      }

      id = R.id.planAmount;
      TextView planAmount = rootView.findViewById(id);
      if (planAmount == null) {
        break missingId;
      }

      id = R.id.planDays;
      TextView planDays = rootView.findViewById(id);
      if (planDays == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = rootView.findViewById(id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      return new PrefactorFragmentBinding((ConstraintLayout) rootView, allSubsctiption, btnSubmit, currentDays, giftDays, planAmount, planDays, planTitle, textView12, textView13, textView14);
    }
    // The message is built only on failure, so the resource-name lookup costs nothing on the
    // normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
