/*
 * Dialog button handler that moves from the splash activity to the main screen through openMain,
 * the same step SplashCancelListener takes on cancel.
 */
package app.splash;

import android.content.DialogInterface;

import com.lordaza.gogolia.splash.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashNegativeListener implements DialogInterface.OnClickListener {

    public final SplashScreen splash;

    public SplashNegativeListener(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashScreen splash = this.splash;

        Intrinsics.checkNotNullParameter(splash, "this$0");
        splash.openMain();
    }
}
