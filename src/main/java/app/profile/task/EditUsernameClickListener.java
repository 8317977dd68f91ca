/*
 * Validates the username typed in the edit dialog and, when it passes, launches the update on the
 * dialog's lifecycle scope. The text is trimmed, its runs of spaces are shortened, and it is
 * passed through ViewUtilsKt.trimText. Length limits from integer resources, a digits-only check
 * and an emoji check then set or clear the field's error. Only a cleared error lets the update
 * start.
 */
package app.profile.task;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.profile.databinding.EditUsernameBinding;
import app.util.coroutines.ViewModelExtensionsKt;

import com.lordaza.gogolia.profile.R;
import com.lordaza.gogolia.profile.ui.dialogs.EditUsernameDialog;
import com.google.android.material.textfield.TextInputLayout;

import app.util.ViewUtilsKt;
import kotlin.text.StringsKt;

public final class EditUsernameClickListener implements View.OnClickListener {

    public final EditUsernameDialog dialog;

    public EditUsernameClickListener(EditUsernameDialog editUsernameDialog) {
        this.dialog = editUsernameDialog;
    }

    @Override
    public final void onClick(View view) {
        EditUsernameDialog editUsernameDialog = this.dialog;
        String username;
        TextInputLayout textInputLayout;
        EditUsernameBinding binding = editUsernameDialog.binding;
        // The empty default covers a missing binding or layout, so later steps never see null.
        username = "";
        if (binding != null && (textInputLayout = binding.usernameLayout) != null) {
            username = ViewUtilsKt.getText(textInputLayout);
        }
        if (username == null) {
            username = "";
        }
        // Example: with "a", six spaces and "b", the four-space pass leaves three spaces and the
        // three-space pass leaves one, giving "a b".
        String trim = StringsKt.trim((CharSequence) username).toString();
        // Collapse runs of spaces into single spaces
        String username2 = ViewUtilsKt.trimText(StringsKt.replace(StringsKt.replace(StringsKt.replace(trim, "    ", " ", false), "   ", " ", false), "  ", " ", false));
        boolean isValidate = false;
        EditUsernameBinding currentBinding = editUsernameDialog.binding;
        TextInputLayout textInputLayout2 = currentBinding == null ? null : currentBinding.usernameLayout;
        if (textInputLayout2 == null) {
            isValidate = false;
        } else {
            String error = null;
            // The checks run in order and stop at the first failure, so only one message is shown;
            // an all-digit input that is also too short gets the short-username error.
            int minUsernameLength = editUsernameDialog.getResources().getInteger(R.integer.min_username_length);
            int maxUsernameLength = editUsernameDialog.getResources().getInteger(R.integer.max_username_length);
            if (username2.length() < minUsernameLength) {
                error = editUsernameDialog.getString(R.string.message_error_short_username, minUsernameLength);
            } else if (username2.length() > maxUsernameLength) {
                error = editUsernameDialog.getString(R.string.message_error_long_username, maxUsernameLength);
            } else if (TextUtils.isDigitsOnly(username2)) {
                error = editUsernameDialog.getString(R.string.message_error_digit_only_username);
            } else if (ViewUtilsKt.containsEmoji(username2)) {
                error = editUsernameDialog.getString(R.string.message_error_username_contains_emoji);
            }
            // Passing null clears an error left by an earlier attempt, and validity is then read
            // back from the layout itself.
            textInputLayout2.setError(error);
            isValidate = textInputLayout2.getError() == null;
        }
        if (isValidate) {
            // The coroutine is tied to the dialog's lifecycle and is cancelled when the dialog is
            // destroyed; it receives the cleaned value, not the raw text.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(editUsernameDialog);
            final String encodedUserName = username2;
            ViewModelExtensionsKt.launch(lifecycleScope, new UpdateUsernameCoroutine(editUsernameDialog, encodedUserName));
        }
    }
}
