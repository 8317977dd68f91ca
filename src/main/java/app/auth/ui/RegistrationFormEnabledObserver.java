/*
 * Enables or disables the registration input layout and its action button together from one
 * observed Boolean.
 */
package app.auth.ui;

import android.widget.Button;

import androidx.lifecycle.Observer;

import app.authentication.binding.AnimatedInputBinding;
import com.lordaza.gogolia.authentication.fragments.UserRegistrationFragment;
import com.google.android.material.textfield.TextInputLayout;

public final class RegistrationFormEnabledObserver implements Observer {

    public final UserRegistrationFragment fragment;

    public RegistrationFormEnabledObserver(UserRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        UserRegistrationFragment userRegistrationFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        // Unboxing a null Boolean throws NullPointerException, so the source must emit only
        // non-null values.
        boolean booleanValue = bool.booleanValue();
        AnimatedInputBinding animatedInputBinding = userRegistrationFragment.binding;
        TextInputLayout textInputLayout = animatedInputBinding == null ? null : animatedInputBinding.inputLayout;
        if (textInputLayout != null) {
            textInputLayout.setEnabled(booleanValue);
        }
        // The binding is read again rather than reused. Each widget is updated only if it and the
        // binding are non-null, so a missing layout does not block the button update.
        AnimatedInputBinding currentBinding = userRegistrationFragment.binding;
        Button button = currentBinding != null ? currentBinding.actionButton : null;
        if (button != null) {
            button.setEnabled(booleanValue);
        }
    }
}
