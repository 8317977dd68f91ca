/*
 * A view click handler that closes the held EditUsernameDialog through DialogFragment.dismiss;
 * nothing is validated or saved on this path.
 */
package app.profile.task;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.lordaza.gogolia.profile.ui.dialogs.EditUsernameDialog;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final EditUsernameDialog dialog;

    public DismissDialogClickListener(EditUsernameDialog editUsernameDialog) {
        this.dialog = editUsernameDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // dismiss on a DialogFragment also removes the fragment from its fragment manager, not
        // just the window.
        dialogFragment.dismiss();
    }
}
