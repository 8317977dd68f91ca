/*
 * Forwards a tap on the resend control to the shared auth view model.
 */
package app.auth.ui;

import app.util.coroutines.ViewModelExtensionsKt;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.auth.state.AuthSharedViewModel;
import app.auth.state.ResendOtpCoroutineKt;
import com.lordaza.gogolia.authentication.fragments.OtpVerificationFragment;

import java.util.Objects;

public final class OtpVerificationResendClickListener implements View.OnClickListener {

    public final OtpVerificationFragment fragment;

    public OtpVerificationResendClickListener(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OtpVerificationFragment this$0 = this.fragment;
        AuthSharedViewModel authViewModel = this$0.getViewModel();
        // requireNonNull makes a null view model fail here with NullPointerException, before
        // resendOtp is called.
        Objects.requireNonNull(authViewModel);
        // resendOtp launches the resend in the view model's scope.
        ResendOtpCoroutineKt.resendOtp(authViewModel);
    }
}
