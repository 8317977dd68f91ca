/*
 * Shows toast Events on the fragment's view through showMessage, the same display the message
 * observer uses.
 */
package app.auth.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.auth.state.Event;
import com.lordaza.gogolia.authentication.fragments.OtpVerificationFragment;
import app.util.ViewUtilsKt;

public final class OtpVerificationToastObserver implements Observer {

    public final OtpVerificationFragment fragment;

    public OtpVerificationToastObserver(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        Fragment this$0 = this.fragment;
        Event event = (Event) t;
        String message = (String) event.getContentIfNotHandled();
        // Null content is skipped. Otherwise requireView throws IllegalStateException if the
        // fragment has no view at that moment.
        if (message != null) {
            View requireView = this$0.requireView();
            ViewUtilsKt.showMessage(requireView, message);
        }
    }
}
