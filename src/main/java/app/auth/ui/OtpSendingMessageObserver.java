/*
 * Routes message Events to the OTP sending fragment through showError, the same path the error
 * observer uses, so messages and errors are shown alike.
 */
package app.auth.ui;

import androidx.lifecycle.Observer;

import app.auth.state.Event;
import com.lordaza.gogolia.authentication.fragments.OtpSendingFragment;

public final class OtpSendingMessageObserver implements Observer {

    public final OtpSendingFragment fragment;

    public OtpSendingMessageObserver(OtpSendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        OtpSendingFragment this$0 = this.fragment;
        Event event = (Event) t;
        String message = (String) event.getContentIfNotHandled();
        // Null event content shows nothing.
        if (message != null) {
            this$0.showError(message);
        }
    }
}
