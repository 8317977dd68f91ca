/*
 * Dialog button handler that calls the splash activity's openUpdateLink, the same action as
 * SplashConfirmListener.
 */
package app.splash;

import android.content.DialogInterface;

import com.lordaza.gogolia.splash.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashPositiveListener implements DialogInterface.OnClickListener {

    public final SplashScreen splash;

    public SplashPositiveListener(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashScreen splash = this.splash;

        Intrinsics.checkNotNullParameter(splash, "this$0");
        splash.openUpdateLink();
    }
}
