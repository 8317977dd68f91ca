/*
 * Handles a pick in the theme dialog. The index selects a mode from values, which is saved as an
 * int under the key_app_theme string and then set on the view model's themeIndex LiveData.
 */
package app.profile.prefs;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.preferences.AppPreferences;
import app.profile.viewmodel.ProfileViewModel;

import com.lordaza.gogolia.preferences.R;
import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

public final class ThemeClickListener implements DialogInterface.OnClickListener {
    public final ProfileFragment fragment;
    public final int[] values;

    public ThemeClickListener(ProfileFragment profileFragment, int[] modes) {
        this.fragment = profileFragment;
        this.values = modes;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProfileFragment profileFragment = this.fragment;
        int[] modes = this.values;
        dialogInterface.dismiss();
        ProfileViewModel viewModel = profileFragment.getViewModel();
        // Index i must stay within modes, so the dialog's items and this array need the same order
        // and length.
        int mode = modes[i];

        AppPreferences appPreferences = viewModel.appPreferences;

        final int resID = R.string.key_app_theme;
        final String key = appPreferences.getContext().getString(resID);
        SharedPreferences sharedPreferences = appPreferences.getPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, mode);
        editor.apply();
        // themeIndex receives the mode value itself, not the dialog index i.
        viewModel.themeIndex.setValue(mode);
    }
}
