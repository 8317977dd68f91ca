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
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // A followed event is cleared to null (below), so the home's next view, back from that
        // screen, does not open it again.
        if (destination == null) return;
        Intrinsics.checkNotNullExpressionValue(destination, "it");
        ViewUtilsKt.navigateTo(homeFragment, destination);
        homeFragment.getViewModel().getNavigationEvent().setValue(null);
    }

    public HomeStateObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
