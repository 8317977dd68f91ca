/*
 * On tap, sends the code typed in the verification form to the view model's verifyOtp.
 */
package app.auth.ui;

import android.view.View;

import app.authentication.binding.SubmitFormBinding;
import com.lordaza.gogolia.authentication.fragments.OtpVerificationFragment;

public final class OtpVerificationSubmitClickListener implements View.OnClickListener {

    public final SubmitFormBinding binding;
    public final OtpVerificationFragment fragment;

    public OtpVerificationSubmitClickListener(SubmitFormBinding binding, OtpVerificationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubmitFormBinding binding = this.binding;
        OtpVerificationFragment this$0 = this.fragment;
        // The text is passed as typed, untrimmed and unchecked, so an empty field still calls
        // verifyOtp.
        this$0.getViewModel().verifyOtp(binding.inputField.getText().toString());
    }
}
