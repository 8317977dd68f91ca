/*
 * Follows each navigation direction posted by the subscription plans view model and then clears
 * the posted value. A null value is ignored, so clearing it does not lead anywhere.
 */
package app.subscription.plans;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.lordaza.gogolia.subscription.plans.SubscriptionPlansFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionNavObserver implements Observer {

    public final SubscriptionPlansFragment fragment;

    public SubscriptionNavObserver(SubscriptionPlansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        SubscriptionPlansFragment fragment = this.fragment;
        NavDirections navDirections = (NavDirections) o;
        // Followed once: the view made again on coming back would otherwise follow it again.
        if (navDirections == null) return;

        int defaultValue = SubscriptionPlansFragment.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = FragmentKt.findNavController(fragment);
        // The value is cleared only after navigating. The null it posts comes straight back to
        // this method, where the null check stops it, so navigate is never called with null.
        navController.navigate(navDirections);
        fragment.getViewModel().navigationEvents.setValue(null);
    }
}
