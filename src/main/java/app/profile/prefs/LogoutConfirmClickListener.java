/*
 * Dialog button listener for the logout confirmation. A press calls logout on the profile
 * fragment's view model, and this listener neither reads nor dismisses the dialog.
 */
package app.profile.prefs;

import android.content.DialogInterface;

import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

public final class LogoutConfirmClickListener implements DialogInterface.OnClickListener {
    public final ProfileFragment fragment;

    public LogoutConfirmClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProfileFragment profileFragment = this.fragment;
        // The button index is ignored. Any button wired to this listener logs out.
        profileFragment.getViewModel().logout();
    }
}
