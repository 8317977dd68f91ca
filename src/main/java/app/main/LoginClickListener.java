/*
 * Handles a tap on the login entry by closing the drawer and starting the authentication screen.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.lordaza.gogolia.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LoginClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.setDrawerOpen(false);
        // The screen is started by an implicit action string. If no installed activity filters for
        // that action, startActivity throws ActivityNotFoundException.
        mainActivity.startActivity(new Intent("com.gheseland.authentication"));
    }
}
