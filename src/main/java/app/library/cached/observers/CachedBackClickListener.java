/*
 * Click listener that turns a back press on the cached stories screen into a navigation value.
 * Each click writes Destination.Initial into the fragment view model's navigationEvent, and
 * CachedNavigationObserver, which clears that field after navigating, performs the move.
 */
package app.library.cached.observers;

import android.view.View;

import com.lordaza.gogolia.library.cached.CachedStoriesFragment;

import app.navigation.Destination;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the back button on the cached stories screen by setting the view model's destination
 * back to Destination.Initial.
 */
public final class CachedBackClickListener implements View.OnClickListener {
    public final CachedStoriesFragment fragment;

    public CachedBackClickListener(CachedStoriesFragment cachedStoriesFragment) {
        this.fragment = cachedStoriesFragment;
    }

    @Override
    public final void onClick(View view) {
        CachedStoriesFragment cachedStoriesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cachedStoriesFragment, "this$0");
        // setValue must run on the main thread, which a click callback does.
        cachedStoriesFragment.getViewModel().navigationEvent.setValue(Destination.Initial.INSTANCE);
    }
}
