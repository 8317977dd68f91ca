/*
 * Validates the username typed on the registration screen and, if it passes, launches
 * RegisterUserCoroutine in the view model's scope. The text is normalized and then checked in
 * order: length limits from integer resources, a digits-only rule and an emoji rule. The first
 * rule that fails gives the error.
 */
package app.auth.ui;

import app.util.coroutines.ViewModelExtensionsKt;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.authentication.binding.AnimatedInputBinding;
import app.auth.state.AuthSharedViewModel;
import app.auth.state.Event;
import app.auth.state.RegisterUserCoroutine;
import app.ui.util.StringResolver;
import com.lordaza.gogolia.authentication.R;
import com.lordaza.gogolia.authentication.fragments.UserRegistrationFragment;
import com.google.android.material.textfield.TextInputLayout;
import app.util.ViewUtilsKt;

import java.util.Objects;
import kotlin.text.StringsKt;

public final class UserRegistrationSubmitClickListener implements View.OnClickListener {

    public final UserRegistrationFragment fragment;

    public UserRegistrationSubmitClickListener(UserRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UserRegistrationFragment this$0 = this.fragment;
        AnimatedInputBinding binding = this$0.binding;
        TextInputLayout inputLayout;
        String username;
        if (binding != null && (inputLayout = binding.inputLayout) != null) {
            username = ViewUtilsKt.getText(inputLayout);
        } else {
            username = null;
        }
        // A missing binding or input layout gives "". That fails the minimum length check, or, if
        // the minimum is 0, the digits-only check, because TextUtils.isDigitsOnly returns true for
        // an empty string.
        if (username == null) {
            username = "";
        }
        AuthSharedViewModel value = this$0.getViewModel();
        Objects.requireNonNull(value);
        // Trims the input and collapses runs of spaces before normalizing it
        String normalizedUsername = ViewUtilsKt.trimText(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.trim((CharSequence) username).toString(), "    ", " ", false), "   ", " ", false), "  ", " ", false));
        // In the normalizing step above, seven spaces become four after the first replace, two
        // after the second and one after the third.
        StringResolver stringResolver = value.resourceProvider;
        int min_username_length = R.integer.min_username_length;
        // String.length counts UTF-16 units, so each supplementary character uses two units toward
        // these limits.
        int minUsernameLength = stringResolver.context.getResources().getInteger(min_username_length);
        int maxUsernameLength = value.resourceProvider.context.getResources().getInteger(R.integer.max_username_length);
        String error = null;
        if (normalizedUsername.length() < minUsernameLength) {
            error = value.resourceProvider.getFormattedString(R.string.message_error_short_username, minUsernameLength);
        } else if (normalizedUsername.length() > maxUsernameLength) {
            error = value.resourceProvider.getFormattedString(R.string.message_error_long_username, maxUsernameLength);
        } else if (TextUtils.isDigitsOnly(normalizedUsername)) {
            error = value.resourceProvider.getString(R.string.message_error_digit_only_username);
        } else if (ViewUtilsKt.containsEmoji(normalizedUsername)) {
            error = value.resourceProvider.getString(R.string.message_error_username_contains_emoji);
        }
        // Posting null on success clears any earlier error. Registration is launched only after
        // this post.
        value.otpInputError.setValue(new Event<String>(error));
        if (error == null) {
            ViewModelExtensionsKt.launch(ViewModelKt.getViewModelScope(value), new RegisterUserCoroutine(value, normalizedUsername, null));
        }
    }
}
