package app.library.cached.observers;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.library.cached.CachedStoriesFragment;

import app.navigation.Destination;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ViewUtilsKt;

/**
 * Navigates the cached stories fragment to each Destination emitted by its view model.
 */
public final class CachedStateObserver implements Observer {
    public final CachedStoriesFragment fragment;

    public CachedStateObserver(CachedStoriesFragment cachedStoriesFragment) {
        this.fragment = cachedStoriesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CachedStoriesFragment cachedStoriesFragment = this.fragment;
        Destination destination = (Destination) obj;
        int i = CachedStoriesFragment.initialCount;
        Intrinsics.checkNotNullParameter(cachedStoriesFragment, "this$0");
        // The destination must be non-null. A null value throws here, so navigate is never reached
        // with null.
        Intrinsics.checkNotNullExpressionValue(destination, "it");
        ViewUtilsKt.navigateTo(cachedStoriesFragment, destination);
        // Done: the list's view, made again on the way back, must not open the story again.
        if (destination != Destination.Initial.INSTANCE) cachedStoriesFragment.getViewModel().destination.setValue(Destination.Initial.INSTANCE);
    }
}
