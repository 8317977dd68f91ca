package app.ui.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gheseland.android.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding for the onboarding screen. Every view reference is required and is set once in the
 * constructor.
 */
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

    /**
     * Returns the outer LinearLayout, so this is the view to attach when the screen is shown.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_onboarding, null, false));
    }

    @NonNull
    public static OnboardingBinding bind(@NonNull View rootView) {
        return new OnboardingBinding((LinearLayout) rootView, rootView.findViewById(R.id.next_button),
                rootView.findViewById(R.id.dots_layout), rootView.findViewById(R.id.dots_indicator),
                rootView.findViewById(R.id.view_pager));
    }
}
