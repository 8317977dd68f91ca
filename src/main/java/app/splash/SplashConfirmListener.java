/*
 * Dialog button handler that sends the user from the splash activity to the update link through
 * openUpdateLink, the same action as SplashPositiveListener.
 */
package app.splash;

import android.content.DialogInterface;

import com.lordaza.gogolia.splash.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashConfirmListener implements DialogInterface.OnClickListener {

    /**
     * The activity that owns the dialog and performs the action.
     */
    public final SplashScreen splash;

    public SplashConfirmListener(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashScreen splash = this.splash;

        Intrinsics.checkNotNullParameter(splash, "this$0");
        splash.openUpdateLink();
    }
}
