/*
 * Dialog button handler that closes the splash activity by calling finish on it.
 */
package app.splash;

import android.app.Activity;
import android.content.DialogInterface;

import com.lordaza.gogolia.splash.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashFinishListener implements DialogInterface.OnClickListener {

    public final SplashScreen splash;

    public SplashFinishListener(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // SplashScreen is held here through its Activity type, since finish is the only call
        // needed, and the field can be assigned to Activity because SplashScreen is one.
        Activity splash = this.splash;

        Intrinsics.checkNotNullParameter(splash, "this$0");
        splash.finish();
    }
}
