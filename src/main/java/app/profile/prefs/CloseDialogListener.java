/*
 * Another do-nothing dialog button handler kept as one shared instance; pressing its button just
 * dismisses the dialog.
 */
package app.profile.prefs;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {

    public static final CloseDialogListener instance = new CloseDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
