/*
 * Passes error messages carried by Events to the OTP sending fragment's showError.
 */
package app.auth.ui;

import androidx.lifecycle.Observer;

import app.auth.state.Event;
import com.lordaza.gogolia.authentication.fragments.OtpSendingFragment;

public final class OtpSendingErrorObserver implements Observer {

    public final OtpSendingFragment fragment;

    public OtpSendingErrorObserver(OtpSendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        OtpSendingFragment this$0 = this.fragment;
        Event event = (Event) t;
        String message = (String) event.getContentIfNotHandled();
        // Null content from getContentIfNotHandled is skipped, so nothing is shown for it.
        if (message != null) {
            this$0.showError(message);
        }
    }
}
