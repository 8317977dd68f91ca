/*
 * Holds the views of the subscription plans layout and creates them. inflate builds the layout;
 * bind looks up each required child by id and throws with the missing view's resource name if one
 * is absent. Of the views bind finds, the constructor keeps the root, the submit button, the plan
 * input, the plan image and the voucher layout. The back button is looked up separately and may be
 * null.
 */
package b.a.a.subscription.ui.binding;

import com.gheseland.android.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class SubscriptionPlansBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialButton submitButton;
    /**
     * Bound to the edit_text view; its text is the plan title that the submit listener searches
     * for.
     */
    @NonNull public final AutoCompleteTextView planInput;
    @NonNull public final ImageView planImage;
    /**
     * Bound to the input_voucher layout; its edit text holds the voucher code.
     */
    @NonNull public final TextInputLayout planLayout;

    /** The same view as submitButton, under the name its users read. */
    @NonNull
    public final MaterialButton btnSubmit;

    /**
     * Optional: bind fills it after construction and leaves it null when the layout has no
     * img_back_button. It is not final.
     */
    public ImageView imgBackButton;

    /**
     * Every view arrives already found by bind; the ones not stored in fields were still required
     * to exist.
     */
    public SubscriptionPlansBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppBarLayout appBar,
                                     @NonNull MaterialButton submitButton,
                                     @NonNull AutoCompleteTextView inputText,
                                     @NonNull ImageView planImage,
                                     @NonNull TextInputLayout inputLayout,
                                     @NonNull TextInputLayout planLayout,
                                     @NonNull TextView headerText,
                                     @NonNull TextView titleText,
                                     @NonNull TextView subTitle,
                                     @NonNull TextView accountText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.planInput = inputText;
        this.planImage = planImage;
        this.planLayout = planLayout;
        this.btnSubmit = submitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached and added afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_subscription_plans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionPlansBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this block leaves id naming the
        // first required view that is missing.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            MaterialButton submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.edit_text;
            AutoCompleteTextView inputText = rootView.findViewById(id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView planImage = rootView.findViewById(id);
            if (planImage == null) {
                break missingId;
            }

            id = R.id.input_plans;
            TextInputLayout inputLayout = rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.input_voucher;
            TextInputLayout planLayout = rootView.findViewById(id);
            if (planLayout == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView subTitle = rootView.findViewById(id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView accountText = rootView.findViewById(id);
            if (accountText == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            SubscriptionPlansBinding binding = new SubscriptionPlansBinding((ConstraintLayout) rootView, appBar, submitButton, inputText, planImage, inputLayout, planLayout, headerText, titleText, subTitle, accountText);
            // Looked up after the required views and not checked, so a missing back button leaves
            // the field null instead of failing.
            binding.imgBackButton = rootView.findViewById(R.id.img_back_button);
            return binding;
        }
        // Reached only by a break. For example, when tv_title is absent, the message ends with the
        // full resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
