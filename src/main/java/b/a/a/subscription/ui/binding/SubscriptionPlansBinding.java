package b.a.a.subscription.ui.binding;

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

/**
 * View holder for the subscription plans layout. Of the views passed in, only these five are kept
 * as fields, but every argument is declared non-null.
 */
public final class SubscriptionPlansBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialButton submitButton;
    /**
     * Its text must match a plan title exactly for SubscriptionSubmitListener to find a plan id.
     * SubscriptionPlanListObserver fills its dropdown.
     */
    @NonNull public final AutoCompleteTextView planInput;
    @NonNull public final ImageView planImage;
    /**
     * On submit, the voucher code is read from this layout's inner EditText.
     */
    @NonNull public final TextInputLayout planLayout;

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
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
