/*
 * Watches the navigation events for the code-sending fragment. Each change hides that fragment's
 * progress bar. When the event still carries unhandled content, it navigates to the Destination
 * inside. The fragment's binding field is read again on every change rather than captured when the
 * observer is built, so each change sees the binding as it is at that moment.
 */
package app.auth.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.authentication.binding.FormBinding;
import app.auth.state.Event;
import app.navigation.Destination;
import com.lordaza.gogolia.authentication.R;
import com.lordaza.gogolia.authentication.fragments.OtpSendingFragment;
import app.ui.util.ViewUtilsKt;

public final class OtpSendingNavigationObserver implements Observer {

    public final OtpSendingFragment fragment;

    public OtpSendingNavigationObserver(OtpSendingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The progress bar is hidden on every event, including one already handled. Navigation happens
     * only for unhandled content. A null binding skips the hide.
     */
    @Override
    public final void onChanged(Object t) {
        OtpSendingFragment this$0 = this.fragment;
        // The raw Observer hands over an Object, so the value is cast here; any value that is not
        // an Event throws ClassCastException.
        Event event = (Event) t;
        FormBinding formBinding = this$0.binding;
        View progressBar = formBinding == null ? null : formBinding.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // The content is cast to Destination, so the Event must wrap one; null content leaves the
        // screen where it is.
        Destination destination = (Destination) event.getContentIfNotHandled();
        if (destination != null) {
            // OtpVerification goes through the nav graph action. Every other destination is passed
            // to ViewUtilsKt.navigateTo.
            if (destination instanceof Destination.Route.OtpVerification) {
                FragmentKt.findNavController(this$0).navigate(new ActionOnlyNavDirections(R.id.otp_verification_direction));
            } else {
                ViewUtilsKt.navigateTo(this$0, destination);
            }
        }
    }
}
