/*
 * Consumes the page view model's navigation event. Each non-null Destination is passed to
 * navigateTo with the fragment, and the event is then set to null; that change notifies observers
 * again, and this one returns at the null check, so one posted destination leads to one
 * navigation.
 */
package app.story.list;

import androidx.lifecycle.Observer;

import app.navigation.Destination;

import com.lordaza.gogolia.story.list.StoryListFragment;

import app.ui.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigates to each destination emitted by the page view model.
 */
public final class NavigationObserver implements Observer {
    public final StoryListFragment fragment;

    public NavigationObserver(StoryListFragment storyListFragment) {
        this.fragment = storyListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StoryListFragment storyListFragment = this.fragment;
        Destination destination = (Destination) obj;
        Intrinsics.checkNotNullParameter(storyListFragment, "this$0");
        // A followed event is cleared to null (below), so the list's next view, back from that
        // screen, does not open it again.
        if (destination == null) return;
        Intrinsics.checkNotNullExpressionValue(destination, "it");
        // Every emission triggers a navigation, so re-delivering an old value would repeat it.
        ViewUtilsKt.navigateTo(storyListFragment, destination);
        // The reset comes after navigateTo returns, so if navigateTo throws, the event keeps its
        // destination.
        storyListFragment.getStoryPageViewModel().navigationEvent.setValue(null);
    }
}
