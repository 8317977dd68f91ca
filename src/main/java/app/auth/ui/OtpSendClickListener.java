package app.auth.ui;

import app.util.coroutines.ViewModelExtensionsKt;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.authentication.binding.FormBinding;
import app.auth.state.AuthSharedViewModel;
import app.auth.state.Event;
import app.auth.state.SendOtpCoroutineKt;
import com.lordaza.gogolia.authentication.R;
import com.lordaza.gogolia.authentication.fragments.OtpSendingFragment;
import app.util.ViewUtilsKt;

import java.util.Objects;
import kotlin.text.StringsKt;

public final class OtpSendClickListener implements View.OnClickListener {

    public final FormBinding binding;
    public final OtpSendingFragment fragment;

    public OtpSendClickListener(FormBinding binding, OtpSendingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FormBinding binding = this.binding;
        OtpSendingFragment this$0 = this.fragment;
        // The progress bar is shown before validation runs, so it is already visible when a
        // validation branch returns early.
        View progressBar = binding.progressBar;
        progressBar.setVisibility(View.VISIBLE);
        // The country prefix in countryCodeText is joined to the number in phoneField. For example,
        // "+98" and "9121234567" give "+989121234567", which is 13 characters.
        String phoneInput = "" + binding.countryCodeText.getText() + binding.phoneField.getText();
        String emailInput = binding.emailField.getText().toString();
        AuthSharedViewModel value = this$0.getViewModel();
        boolean isEmailRequired = this$0.isEmailRequired;
        Objects.requireNonNull(value);
        String phoneNumber = ViewUtilsKt.trimText(phoneInput);
        // Rejects a "+980" prefix, a "+98" number shorter than 13 characters and any other number shorter than 10 characters or starting with "0"
        boolean invalid = StringsKt.startsWith(phoneNumber, "+980", false)
                || (StringsKt.startsWith(phoneNumber, "+98", false) ? phoneNumber.length() < 13 : phoneNumber.length() < 10 || StringsKt.startsWith(phoneNumber, "0", false));
        if (invalid) {
            value.otpInputError.setValue(new Event<>(value.resourceProvider.getString(R.string.message_error_invalid_phone_format)));
            return;
        }
        String email = ViewUtilsKt.trimText(emailInput);
        // The email is checked only while isEmailRequired is set. Otherwise any email text, including an
        // empty one, is accepted.
        if (isEmailRequired) {
            if (!StringsKt.contains(email, "@", false)) {
                // This message is a fixed string, unlike the phone error, which comes from a
                // string resource.
                value.otpInputError.setValue(new Event<>("لطفا ایمیل خود را به درستی وارد نمایید"));
                return;
            }
        }
        // Both normalized values are stored on the view model before the send coroutine is
        // created.
        value.email = email;
        value.phoneNumber = phoneNumber;
        // Posting an event with null content replaces any earlier error event.
        value.otpInputError.setValue(new Event<>(null));
        SendOtpCoroutineKt.sendOtpToUser(value, phoneNumber, email);
    }
}
