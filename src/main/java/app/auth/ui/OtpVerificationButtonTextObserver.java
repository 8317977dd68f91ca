package app.auth.ui;

import android.widget.Button;

import androidx.lifecycle.Observer;

import app.authentication.binding.SubmitFormBinding;
import com.lordaza.gogolia.authentication.fragments.OtpVerificationFragment;

public final class OtpVerificationButtonTextObserver implements Observer {

    public final OtpVerificationFragment fragment;

    public OtpVerificationButtonTextObserver(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        OtpVerificationFragment this$0 = this.fragment;
        String str = (String) t;
        // Only the label of resendButton changes here. Its enabled state is set by the other
        // observers. A null binding skips the update.
        SubmitFormBinding submitFormBinding = this$0.binding;
        Button button = submitFormBinding == null ? null : submitFormBinding.resendButton;
        if (button != null) {
            button.setText(str);
        }
    }
}
