/*
 * When a dialog holding this listener is cancelled, for example by the back button, the splash
 * activity moves on to the main screen through openMain.
 */
package app.splash;

import android.content.DialogInterface;

import com.lordaza.gogolia.splash.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashCancelListener implements DialogInterface.OnCancelListener{

    /**
     * The activity whose openMain runs on cancel.
     */
    public final SplashScreen splash;

    public SplashCancelListener(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        SplashScreen splash = this.splash;

        Intrinsics.checkNotNullParameter(splash, "this$0");
        splash.openMain();
    }
}
