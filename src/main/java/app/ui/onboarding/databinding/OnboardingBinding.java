/*
 * View binding for the onboarding screen. inflate builds the activity_onboarding layout, and bind
 * finds the next button, dots container, dots indicator and pager by id, then wraps them with the
 * root LinearLayout. bind throws NullPointerException naming the first id it cannot find, so a
 * caller gets either a complete binding or an exception.
 */
package app.ui.onboarding.databinding;

import com.lordaza.gogolia.onboarding.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final LinearLayout dotsLayout;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    public OnboardingBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull MaterialButton nextButton,
            @NonNull LinearLayout dotsLayout,
            @NonNull DotsIndicator dotsIndicator,
            @NonNull ViewPager2 viewPager
    ) {
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.dotsLayout = dotsLayout;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached and adds the view afterwards, so bind sees the layout's own
        // root rather than the parent; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, which the code after it turns into a message.
        missingId: {
            id = R.id.next_button;
            MaterialButton nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.dots_layout;
            LinearLayout dotsLayout = rootView.findViewById(id);
            if (dotsLayout == null) {
                break missingId;
            }

            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = rootView.findViewById(id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new OnboardingBinding((LinearLayout) rootView, nextButton, dotsLayout, dotsIndicator, viewPager);
        }
        // getResourceName gives the full package:type/entry name, so the message names the exact
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
