/*
 * Click handler for the plans screen's back control: it goes up one destination in the fragment's
 * navigation graph.
 */
package app.subscription.plans;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.lordaza.gogolia.subscription.plans.SubscriptionPlansFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionBackListener implements View.OnClickListener{

    public final SubscriptionPlansFragment fragment;

    public SubscriptionBackListener(SubscriptionPlansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SubscriptionPlansFragment fragment = this.fragment;
        int defaultValue = SubscriptionPlansFragment.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = FragmentKt.findNavController(fragment);
        // navigateUp returns false when there is no destination to go up to, and that result is
        // ignored here, so the click then does nothing.
        navController.navigateUp();
    }
}
