/*
 * Shows or hides the mini media player's root view according to each Boolean it observes.
 */
package app.main;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.ActivityMainBinding;

import com.lordaza.gogolia.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MiniPlayerVisibilityObserver implements Observer {
    public final MainActivity activity;

    public MiniPlayerVisibilityObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Boolean bool = (Boolean) obj;
        // Unlike the media-state observer, this observer does not tolerate null. A null value
        // throws at the check below, once binding is set.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ActivityMainBinding activityMainBinding = mainActivity.binding;
        if (activityMainBinding != null) {
            View view = activityMainBinding.miniMediaPlayer.root;
            Intrinsics.checkNotNullExpressionValue(view, "binding.miniMediaPlayer.root");
            Intrinsics.checkNotNullExpressionValue(bool, "it");
            // true gives VISIBLE, and false gives GONE, so the hidden player also gives up its
            // layout space.
            view.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
            return;
        }
        // A value delivered before the activity assigns binding throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
