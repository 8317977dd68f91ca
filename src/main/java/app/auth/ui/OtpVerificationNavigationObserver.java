/*
 * Turns navigation Events into moves from the verification screen. It either goes back to phone
 * entry through the NavController or finishes the activity.
 */
package app.auth.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.auth.state.Event;
import app.navigation.Destination;
import com.lordaza.gogolia.authentication.R;
import com.lordaza.gogolia.authentication.fragments.OtpVerificationFragment;

public final class OtpVerificationNavigationObserver implements Observer {

    public final OtpVerificationFragment fragment;

    public OtpVerificationNavigationObserver(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        Fragment this$0 = this.fragment;
        Event event = (Event) t;
        // Null content is ignored, so only a Destination that has not been handled triggers
        // navigation.
        Destination destination = (Destination) event.getContentIfNotHandled();
        if (destination != null) {
            // OtpSending returns through the nav graph action. If the SplashScreen.INSTANCE check
            // passes, the activity finishes. Any other destination throws
            // UnsupportedOperationException.
            if (destination instanceof Destination.Route.OtpSending) {
                // findNavController throws if the fragment is not hosted by a NavHostFragment.
                // navigate throws if the action id cannot be reached from the current destination.
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.otp_sending_direction);
                FragmentKt.findNavController(this$0).navigate(action);
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(destination, Destination.Intent.SplashScreen.INSTANCE)) {
                throw new UnsupportedOperationException();
            } else {
                // Unlike the registration observer, no activity is started here. The activity only
                // finishes.
                this$0.requireActivity().finish();
            }
        }
    }
}
