/*
 * Handles a tap on the rate-app entry by opening the store listing for this app's own package
 * through a market: URI.
 */
package app.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lordaza.gogolia.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "this$0");
        // Built from the runtime package name, so every build variant opens its own listing.
        Uri parse = Uri.parse(Intrinsics.stringPlus("market://details?id=", hostActivity.getPackageName()));
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(this)");
        // This needs an installed app that handles market: URIs. Without one the tap does nothing.
        try {
            // This uses the standard VIEW action with the market URI and no explicit target, so
            // any installed handler for the URI may open it.
            hostActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (ActivityNotFoundException e) {
        }
    }
}
