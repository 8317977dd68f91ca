/*
 * On tap, resets the OTP flow: stored preferences are cleared, the timer is cancelled and an
 * OtpSending Destination is posted.
 */
package app.auth.ui;

import android.view.View;

import app.auth.state.AuthSharedViewModel;
import app.auth.state.Event;
import app.navigation.Destination;
import com.lordaza.gogolia.authentication.fragments.OtpVerificationFragment;

public final class OtpVerificationResetClickListener implements View.OnClickListener {

    public final OtpVerificationFragment fragment;

    public OtpVerificationResetClickListener(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OtpVerificationFragment this$0 = this.fragment;
        AuthSharedViewModel viewModel1 = this$0.getViewModel();
        viewModel1.repository.clearPreferences();
        viewModel1.cancelTimer();
        // OtpVerificationNavigationObserver maps this OtpSending Destination to the
        // otp_sending_direction action. setValue must be called on the main thread.
        viewModel1.navigation.setValue(new Event<>(Destination.Route.OtpSending.INSTANCE));
    }
}
