/*
 * Reacts to every destination change of a NavController. It logs an analytics event that names the
 * new destination, then calls the trigger helper on the player view model's mediaState.
 */
package app.main;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.lordaza.gogolia.main.MainActivity;

import app.util.ViewUtilsKt;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationChangedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        // The destination is the only NavController argument whose value is used below.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "$noName_0");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        MainViewModel mainViewModel = mainActivity.getMainViewModel();
        Objects.requireNonNull(mainViewModel);
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        // Uses the fixed event name navigation/Internal with a single title parameter.
        // String.valueOf turns a destination with no label into the text "null" instead of
        // failing.
        mainViewModel.getAnalyticLogger().trackEventWithParams("navigation/Internal", kotlin.collections.CollectionsKt.listOf(new Pair<>("title", String.valueOf(navDestination.getLabel()))));
        // Runs after logging on each destination change, whatever the destination is.
        ViewUtilsKt.trigger(mainActivity.getPlayerViewModel().mediaState);
    }
}
