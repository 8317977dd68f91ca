/*
 * Turns navigation events emitted as Destination values into NavController calls on the main nav
 * host. Changelog and RateUs open dialog destinations by id. UserAuthNeeded navigates to the deep
 * link it carries.
 */
package app.main;

import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.navigation.ActivityKt;

import app.navigation.Destination;

import com.lordaza.gogolia.main.MainActivity;
import com.gheseland.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventObserver implements Observer {
    public final MainActivity activity;

    public NavigationEventObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Destination destination = (Destination) obj;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // A null event throws here, before any branch is tested.
        Intrinsics.checkNotNullExpressionValue(destination, "it");
        // Changelog and RateUs are singletons, so they are compared by equality.
        // UserAuthNeeded carries data, so it is checked by type.
        if (Intrinsics.areEqual(destination, Destination.Route.Changelog.INSTANCE)) {
            // Navigates to the dialog_changelog destination by id.
            ActivityKt.findNavController(mainActivity, R.id.my_nav_host_fragment).navigate(R.id.dialog_changelog);
        } else if (destination instanceof Destination.Route.UserAuthNeeded) {
            // Each UserAuthNeeded value supplies its own deep link, so the target depends on the
            // event rather than on this observer.
            Uri parse = Uri.parse(((Destination.Route.UserAuthNeeded) destination).getDeepLink());
            Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(this)");
            ActivityKt.findNavController(mainActivity, R.id.my_nav_host_fragment).navigate(parse);
        } else if (Intrinsics.areEqual(destination, Destination.Route.RateUs.INSTANCE)) {
            // Navigates to the dialog_rate_us destination by id.
            ActivityKt.findNavController(mainActivity, R.id.my_nav_host_fragment).navigate(R.id.dialog_rate_us);
        } else {
            // Any other Destination throws IllegalArgumentException, so each new route type needs
            // its own branch here before it is emitted.
            throw new IllegalArgumentException();
        }
    }
}
