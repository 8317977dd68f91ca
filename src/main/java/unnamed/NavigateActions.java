/*
 * A no-argument callback that, by the index fixed at construction, sends the activity's navigation
 * controller to one of three deep-link destinations: 0 for about-us, 1 for contact, 2 for bug
 * reporting. The activity is held as Object and cast to MainActivity on each call.
 */
package unnamed;

import android.net.Uri;

import androidx.navigation.ActivityKt;

import com.lordaza.gogolia.main.MainActivity;
import com.gheseland.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateActions extends Lambda<Unit> implements Function0<Unit> {
    public final int index;
    public final Object activity;

    /**
     * The nav host with id my_nav_host_fragment must be in the activity's view hierarchy when this
     * runs, or findNavController throws.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.index) {
            case 0:
                // The URI is the custom scheme prefix joined with the destination name, for
                // example "aboutUs"; the navigation graph needs a matching deep link.
                ActivityKt.findNavController((MainActivity) this.activity, R.id.my_nav_host_fragment).navigate(Uri.parse(Intrinsics.stringPlus("gheseland://", "aboutUs")));
                return Unit.INSTANCE;
            case 1:
                ActivityKt.findNavController((MainActivity) this.activity, R.id.my_nav_host_fragment).navigate(Uri.parse(Intrinsics.stringPlus("gheseland://", "contactWithUs")));
                return Unit.INSTANCE;
            case 2:
                ActivityKt.findNavController((MainActivity) this.activity, R.id.my_nav_host_fragment).navigate(Uri.parse(Intrinsics.stringPlus("gheseland://", "reportBug")));
                return Unit.INSTANCE;
            // Indexes outside 0 to 2 end in a thrown NullPointerException.
            default:
                throw null;
        }
    }

    public NavigateActions(int index, Object activity) {
        // Arity 0, matching Function0.
        super(0);
        this.index = index;
        this.activity = activity;
    }
}
