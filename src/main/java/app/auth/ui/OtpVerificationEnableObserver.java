/*
 * Locks or unlocks the OTP verification form from one Boolean value. Each of the four views is
 * read fresh from the fragment's binding and skipped if the binding or that view is null, so a
 * view that is missing does not throw.
 */
package app.auth.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import app.authentication.binding.SubmitFormBinding;
import com.lordaza.gogolia.authentication.fragments.OtpVerificationFragment;

public final class OtpVerificationEnableObserver implements Observer {

    public final OtpVerificationFragment fragment;

    public OtpVerificationEnableObserver(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        // One flag is applied to the input field, the validate button and both other buttons, so the form
        // is locked or unlocked as a whole.
        OtpVerificationFragment this$0 = this.fragment;
        Boolean isEnabled = (Boolean) t;
        // Unboxing throws NullPointerException if the value is null, before any view changes.
        boolean isEnable = isEnabled.booleanValue();
        SubmitFormBinding submitFormBinding = this$0.binding;
        EditText editText = submitFormBinding == null ? null : submitFormBinding.inputField;
        if (editText != null) {
            editText.setEnabled(isEnable);
        }
        SubmitFormBinding submitFormBinding2 = this$0.binding;
        RelativeLayout relativeLayout = submitFormBinding2 == null ? null : submitFormBinding2.validateButton;
        if (relativeLayout != null) {
            relativeLayout.setEnabled(isEnable);
        }
        SubmitFormBinding submitFormBinding3 = this$0.binding;
        // resendButton is also set by OtpVerificationButtonEnabledObserver, and whichever value
        // arrives last decides its state.
        Button button = submitFormBinding3 == null ? null : submitFormBinding3.resendButton;
        if (button != null) {
            button.setEnabled(isEnable);
        }
        SubmitFormBinding submitFormBinding4 = this$0.binding;
        Button button2 = submitFormBinding4 == null ? null : submitFormBinding4.editPhoneButton;
        if (button2 != null) {
            button2.setEnabled(isEnable);
        }
    }
}
