/*
 * A stateless, shared dialog button handler: any button index cancels the dialog, which, unlike
 * dismiss, also fires the dialog's cancel listener.
 */
package app.profile.prefs;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    public static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
