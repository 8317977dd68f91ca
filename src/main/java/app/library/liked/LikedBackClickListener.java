/*
 * Click listener for the liked stories screen's back control. Each click writes
 * Destination.Initial into the view model's mutableNavigation, and LikedNavigationObserver, which
 * resets that field to null after navigating, carries out the move.
 */
package app.library.liked;

import android.view.View;

import com.lordaza.gogolia.library.liked.LikedStoriesFragment;

import app.navigation.Destination;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the back button on the liked stories screen by setting the view model's destination
 * back to Destination.Initial.
 */
public final class LikedBackClickListener implements View.OnClickListener {
    public final LikedStoriesFragment fragment;

    public LikedBackClickListener(LikedStoriesFragment likedStoriesFragment) {
        this.fragment = likedStoriesFragment;
    }

    @Override
    public final void onClick(View view) {
        LikedStoriesFragment likedStoriesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(likedStoriesFragment, "this$0");
        // setValue must run on the main thread, which a click callback does.
        likedStoriesFragment.getViewModel().mutableNavigation.setValue(Destination.Initial.INSTANCE);
    }
}
