/*
 * Turns a click into navigation by setting the Authentication destination on the profile view
 * model's navigationEvent LiveData. setValue is allowed here because click callbacks arrive on the
 * main thread.
 */
package app.profile.prefs;

import android.view.View;

import app.navigation.Destination;

import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

public final class AuthenticateClickListener implements View.OnClickListener {

    public final ProfileFragment fragment;

    public AuthenticateClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        profileFragment.getViewModel().navigationEvent.setValue(Destination.Intent.Authentication.INSTANCE);
    }
}
