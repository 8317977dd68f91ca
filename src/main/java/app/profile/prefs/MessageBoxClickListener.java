/*
 * Click listener on the profile screen that posts Destination.Route.MessageBox to the view model's
 * navigationEvent, leaving the move itself to whatever observes that LiveData.
 */
package app.profile.prefs;

import android.view.View;

import app.navigation.Destination;

import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

public final class MessageBoxClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public MessageBoxClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        // Emits the MessageBox route through the view model. setValue requires the main thread.
        profileFragment.getViewModel().navigationEvent.setValue(Destination.Route.MessageBox.INSTANCE);
    }
}
