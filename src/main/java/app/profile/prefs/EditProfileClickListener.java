/*
 * Click listener on the profile screen that requests username editing by posting
 * Destination.Route.EditUsername to the view model's navigationEvent; whatever observes that
 * LiveData performs the move.
 */
package app.profile.prefs;

import android.view.View;

import app.navigation.Destination;

import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

public final class EditProfileClickListener implements View.OnClickListener {

    public final ProfileFragment fragment;

    public EditProfileClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        // Emits the EditUsername route regardless of which view was clicked.
        profileFragment.getViewModel().navigationEvent.setValue(Destination.Route.EditUsername.INSTANCE);
    }
}
