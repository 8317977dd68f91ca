package app.main;

import android.net.Uri;
import android.view.View;

import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;

import com.lordaza.gogolia.main.MainActivity;
import com.gheseland.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class GiftClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public GiftClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Nothing happens without a token, not even the drawer close. This matches the
        // cached-stories listener.
        if (mainActivity.getSession().hasAccessToken()) {
            mainActivity.setDrawerOpen(false);
            NavController navController = ActivityKt.findNavController(mainActivity, R.id.my_nav_host_fragment);
            Uri uri = Uri.parse(Intrinsics.stringPlus("gheseland://", "gift"));
            Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(this)");
            navController.navigate(uri);
        }
    }
}
