/*
 * Click handler that only closes the UserAuthNeededDialog it was built with; the clicked view is
 * ignored.
 */
package app.auth;

import android.view.View;

import com.lordaza.gogolia.authentication.UserAuthNeededDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final UserAuthNeededDialog fragment;

    public DismissDialogClickListener(UserAuthNeededDialog userAuthNeededDialog) {
        this.fragment = userAuthNeededDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fails fast if the constructor received null, so dismiss is never reached on a null
        // fragment.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.dismiss();
    }
}
