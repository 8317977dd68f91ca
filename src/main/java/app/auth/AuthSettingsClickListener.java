/*
 * Click handler for a UserAuthNeededDialog button that closes the dialog and then starts an
 * activity through the implicit intent action "com.gheseland.authentication"; the clicked view is
 * ignored.
 */
package app.auth;

import android.content.Intent;
import android.view.View;

import com.lordaza.gogolia.authentication.UserAuthNeededDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AuthSettingsClickListener implements View.OnClickListener {
    public final UserAuthNeededDialog fragment;

    public AuthSettingsClickListener(UserAuthNeededDialog userAuthNeededDialog) {
        this.fragment = userAuthNeededDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Dismissing comes first, so the dialog is already closing when the new activity opens
        // over it.
        this.fragment.dismiss();
        this.fragment.startActivity(new Intent("com.gheseland.authentication"));
    }
}
