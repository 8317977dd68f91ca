/*
 * Handles a pick in the server URL dialog: it closes the dialog, saves the chosen URL in shared
 * preferences under the key_server_base_url string, then logs out through the profile view model.
 */
package app.profile.prefs;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.profile.viewmodel.ProfileViewModel;
import app.preferences.AppPreferences;

import com.lordaza.gogolia.preferences.R;
import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

public final class ServerUrlClickListener implements DialogInterface.OnClickListener {
    public final ProfileFragment fragment;
    public final String[] values;

    public ServerUrlClickListener(ProfileFragment profileFragment, String[] urls) {
        this.fragment = profileFragment;
        this.values = urls;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProfileFragment profileFragment = this.fragment;
        String[] urls = this.values;
        dialogInterface.dismiss();
        ProfileViewModel viewModel = profileFragment.getViewModel();
        // The dialog index maps straight into urls, so the dialog's items must match this array in
        // order and count.
        String url = urls[i];
        AppPreferences appPreferences = viewModel.appPreferences;
        String string = appPreferences.getContext().getString(R.string.key_server_base_url);
        SharedPreferences sharedPreferences = appPreferences.getPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(string, url);
        // apply writes to disk later, but the in-memory preferences already hold the new URL when
        // logout runs.
        editor.apply();
        viewModel.logout();
    }
}
