/*
 * Handles a tap on the subscription entry. It always closes the drawer first. Signed-out users are
 * sent to login with a toast. Signed-in users navigate to the subscription plans deep link.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;

import com.lordaza.gogolia.main.MainActivity;
import com.gheseland.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SubscriptionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Runs before the token check, so the drawer closes on both branches.
        mainActivity.setDrawerOpen(false);
        // The early return stops a signed-out user from ever reaching the plans navigation below.
        if (!mainActivity.getSession().hasAccessToken()) {
            // Uses the same implicit authentication action as the login listener. It throws
            // ActivityNotFoundException if nothing handles it.
            mainActivity.startActivity(new Intent("com.gheseland.authentication"));
            // The toast is shown after login starts, so it appears over the login screen.
            Toast.makeText(mainActivity, mainActivity.getString(R.string.message_login_requiered), Toast.LENGTH_LONG).show();
            return;
        }
        // This point is reached only with an access token.
        NavController findNavController = ActivityKt.findNavController(mainActivity, R.id.my_nav_host_fragment);
        Uri parse = Uri.parse(Intrinsics.stringPlus("gheseland://", Intrinsics.stringPlus("subscription/plans?voucherCode=", "")));
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(this)");
        // Navigation throws if the graph declares no deep link matching the subscription plans
        // URI.
        findNavController.navigate(parse);
    }
}
