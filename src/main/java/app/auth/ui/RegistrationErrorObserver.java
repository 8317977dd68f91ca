/*
 * Shows a one-shot error from an Event on the registration fragment's text input layout.
 */
package app.auth.ui;

import androidx.lifecycle.Observer;

import app.auth.state.Event;
import app.authentication.binding.AnimatedInputBinding;
import com.lordaza.gogolia.authentication.fragments.UserRegistrationFragment;
import com.google.android.material.textfield.TextInputLayout;

public final class RegistrationErrorObserver implements Observer {

    public final UserRegistrationFragment fragment;

    public RegistrationErrorObserver(UserRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        UserRegistrationFragment userRegistrationFragment = this.fragment;
        // The cast assumes every emitted value is an Event.
        Event event = (Event) obj;
        AnimatedInputBinding animatedInputBinding = userRegistrationFragment.binding;
        // If the binding or its layout is null, getContentIfNotHandled is never called, so the
        // event stays unconsumed for a later observer.
        TextInputLayout textInputLayout = animatedInputBinding == null ? null : animatedInputBinding.inputLayout;
        if (textInputLayout != null) {
            // The error is only consumed while the view is still bound
            textInputLayout.setError((CharSequence) event.getContentIfNotHandled());
        }
    }
}
