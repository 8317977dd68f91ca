/*
 * Shows each emitted String as a message on the fragment's root view via ViewUtilsKt.showMessage.
 * requireView throws IllegalStateException if the fragment has no view when a value arrives.
 */
package app.profile.prefs;

import androidx.lifecycle.Observer;

import app.util.ViewUtilsKt;

import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

public final class ToastMessageObserver implements Observer {
    public final ProfileFragment fragment;

    public ToastMessageObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileFragment profileFragment = this.fragment;
        String message = (String) obj;
        ViewUtilsKt.showMessage(profileFragment.requireView(), message);
    }
}
