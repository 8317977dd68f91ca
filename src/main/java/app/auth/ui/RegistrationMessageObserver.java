/*
 * Shows one-shot string messages from an Event through the showMessage helper on the registration
 * fragment's view.
 */
package app.auth.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.auth.state.Event;
import com.lordaza.gogolia.authentication.fragments.UserRegistrationFragment;

public final class RegistrationMessageObserver implements Observer {

    public final UserRegistrationFragment fragment;

    public RegistrationMessageObserver(UserRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        Event event = (Event) obj;
        String str = (String) event.getContentIfNotHandled();
        // Null content is skipped. requireView throws IllegalStateException if the fragment
        // currently has no view.
        if (str != null) {
            app.util.ViewUtilsKt.showMessage(fragment.requireView(), str);
        }
    }
}
