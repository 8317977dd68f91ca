/*
 * Writes a code carried by an Event into the verification form's input field.
 */
package app.auth.ui;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.authentication.binding.SubmitFormBinding;
import app.auth.state.Event;
import com.lordaza.gogolia.authentication.fragments.OtpVerificationFragment;

public final class OtpVerificationCodeObserver implements Observer {

    public final OtpVerificationFragment fragment;

    public OtpVerificationCodeObserver(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        OtpVerificationFragment this$0 = this.fragment;
        Event event = (Event) t;
        String code = (String) event.getContentIfNotHandled();
        // A null code from getContentIfNotHandled leaves the field untouched.
        if (code != null) {
            SubmitFormBinding submitFormBinding = this$0.binding;
            EditText editText = null;
            // With no binding, or no inputField in it, the code is dropped without error.
            if (submitFormBinding != null) {
                editText = submitFormBinding.inputField;
            }
            if (editText != null) {
                // setText replaces whatever text the field already held.
                editText.setText(code);
            }
        }
    }
}
