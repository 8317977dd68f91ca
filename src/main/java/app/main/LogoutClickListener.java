/*
 * Handles a tap on the logout entry. It closes the drawer, clears the stored user preferences,
 * then starts the splash screen as a fresh task.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import app.preferences.UserSession;

import com.lordaza.gogolia.main.MainActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LogoutClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.setDrawerOpen(false);
        MainViewModel mainViewModel = mainActivity.getMainViewModel();
        // Clearing runs before the restart, so the splash screen starts after the preferences are
        // already cleared.
        mainViewModel.getUserPreferences().clear();
        UserSession userSession = mainViewModel.getUserPreferences();
        Objects.requireNonNull(userSession);
        Intent intent = new Intent("com.gheseland.splash");
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        // Starts from the session's context rather than the activity. FLAG_ACTIVITY_NEW_TASK
        // permits a start from a non-activity context, and FLAG_ACTIVITY_CLEAR_TASK removes the
        // current task, this activity included.
        userSession.getContext().startActivity(intent);
    }
}
