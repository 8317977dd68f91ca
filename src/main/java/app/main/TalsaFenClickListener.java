package app.main;

import android.net.Uri;
import android.view.View;

import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;

import com.lordaza.gogolia.main.MainActivity;
import com.gheseland.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class TalsaFenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TalsaFenClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // There is no access-token check here, so signed-out users can open this screen too.
        mainActivity.setDrawerOpen(false);
        NavController navController = ActivityKt.findNavController(mainActivity, R.id.my_nav_host_fragment);
        // The deep link path is case-sensitive as written: talsaFen. Navigation throws if the
        // graph declares no match.
        Uri uri = Uri.parse(Intrinsics.stringPlus("gheseland://", "talsaFen"));
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(this)");
        navController.navigate(uri);
    }
}
