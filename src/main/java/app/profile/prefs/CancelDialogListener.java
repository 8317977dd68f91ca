package app.profile.prefs;

import android.content.DialogInterface;

import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

/**
 * Shared listener for the server URL dialog's close button. The button click itself dismisses the
 * dialog.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener{

    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultIndex = ProfileFragment.defaultIndex;
    }
}
