/*
 * Consumes one-shot destinations for the cached stories fragment. Each non-null value from the
 * view model is handed to navigateTo and then replaced by null in navigationEvent.
 * CachedBackClickListener and any other writer only set the value; this observer acts on it and
 * resets it.
 */
package app.library.cached.observers;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.library.cached.CachedStoriesFragment;

import app.navigation.Destination;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ViewUtilsKt;

/**
 * Navigates the cached stories fragment to each Destination emitted by its view model.
 */
public final class CachedNavigationObserver implements Observer {
    public final CachedStoriesFragment fragment;

    public CachedNavigationObserver(CachedStoriesFragment cachedStoriesFragment) {
        this.fragment = cachedStoriesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CachedStoriesFragment cachedStoriesFragment = this.fragment;
        Destination destination = (Destination) obj;
        Intrinsics.checkNotNullParameter(cachedStoriesFragment, "this$0");
        // A followed event is cleared to null (below), so the list's next view, back from that
        // screen, does not open it again.
        if (destination == null) return;
        Intrinsics.checkNotNullExpressionValue(destination, "it");
        ViewUtilsKt.navigateTo(cachedStoriesFragment, destination);
        // The null written here is delivered back to this observer, which stops at the early
        // return.
        cachedStoriesFragment.getViewModel().navigationEvent.setValue(null);
    }
}
