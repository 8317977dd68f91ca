/*
 * Bridges a Boolean LiveData to MainActivity.setDrawerOpen. Each emission is cast and passed on
 * unchanged, whether or not the drawer is already in that state.
 */
package app.main;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens or closes the drawer to follow a Boolean from the view model.
 */
public final class DrawerOpenObserver implements Observer {
    public final MainActivity activity;

    public DrawerOpenObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        // A value of any other type throws ClassCastException here.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // A null emission throws here, so the source must always post true or false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        mainActivity.setDrawerOpen(bool);
    }
}
