/*
 * Consumes one-shot destinations for the liked stories fragment. Each non-null value is handed to
 * navigateTo and then replaced by null in mutableNavigation. LikedBackClickListener only sets the
 * value; this observer acts on it and resets it.
 */
package app.library.liked;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.library.liked.LikedStoriesFragment;

import app.navigation.Destination;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ViewUtilsKt;

/**
 * Navigates the liked stories fragment to each Destination emitted by its view model.
 */
public final class LikedNavigationObserver implements Observer {
    public final LikedStoriesFragment fragment;

    public LikedNavigationObserver(LikedStoriesFragment likedStoriesFragment) {
        this.fragment = likedStoriesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LikedStoriesFragment likedStoriesFragment = this.fragment;
        Destination destination = (Destination) obj;
        Intrinsics.checkNotNullParameter(likedStoriesFragment, "this$0");
        // A followed event is cleared to null (below), so the list's next view, back from that
        // screen, does not open it again.
        if (destination == null) return;
        Intrinsics.checkNotNullExpressionValue(destination, "it");
        ViewUtilsKt.navigateTo(likedStoriesFragment, destination);
        // The null written here is delivered back to this observer, which stops at the early
        // return.
        likedStoriesFragment.getViewModel().mutableNavigation.setValue(null);
    }
}
