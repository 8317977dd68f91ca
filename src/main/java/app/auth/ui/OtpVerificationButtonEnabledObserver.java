package app.auth.ui;

import android.widget.Button;

import androidx.lifecycle.Observer;

import app.authentication.binding.SubmitFormBinding;
import com.lordaza.gogolia.authentication.fragments.OtpVerificationFragment;

public final class OtpVerificationButtonEnabledObserver implements Observer {

    public final OtpVerificationFragment fragment;

    public OtpVerificationButtonEnabledObserver(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        OtpVerificationFragment this$0 = this.fragment;
        Boolean bool = (Boolean) t;
        // Only resendButton follows this flag. The enable observer also sets resendButton, so the
        // later update wins. A null Boolean throws when unboxed.
        SubmitFormBinding submitFormBinding = this$0.binding;
        Button button = submitFormBinding == null ? null : submitFormBinding.resendButton;
        if (button != null) {
            button.setEnabled(bool.booleanValue());
        }
    }
}
