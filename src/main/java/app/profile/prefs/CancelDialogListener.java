/*
 * A stateless click handler that does nothing, so a dialog button given it only closes the dialog.
 */
package app.profile.prefs;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener{

    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
