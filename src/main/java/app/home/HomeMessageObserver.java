/*
 * Shows each emitted string as a message on the home fragment's root view, through
 * ViewUtilsKt.showMessage.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtilsKt;

public final class HomeMessageObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // requireView throws IllegalStateException when the fragment has no view, so a value that
        // arrives before the view is created or after it is destroyed fails here.
        View view = homeFragment.requireView();
        Intrinsics.checkNotNullExpressionValue(view, "requireView()");
        ViewUtilsKt.showMessage(view, str);
    }

    public HomeMessageObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
