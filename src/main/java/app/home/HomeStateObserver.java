package app.home;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.home.HomeFragment;

import app.navigation.Destination;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ViewUtilsKt;

/**
 * Navigates the home fragment to each Destination that the observed state emits.
 */
public final class HomeStateObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        Destination destination = (Destination) obj;
        int i = HomeFragment.initialCount;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // A null destination throws here, before any navigation is attempted.
        Intrinsics.checkNotNullExpressionValue(destination, "it");
        ViewUtilsKt.navigateTo(homeFragment, destination);
        // Once followed, the event gives way to Initial (which goes nowhere), so the home's next
        // view (back from that screen) does not open it again.
        if (destination != Destination.Initial.INSTANCE) {
            homeFragment.getViewModel().getNavigationEvent().setValue(Destination.Initial.INSTANCE);
        }
    }

    public HomeStateObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
