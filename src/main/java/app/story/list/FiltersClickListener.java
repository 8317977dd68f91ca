/*
 * Serves as the story list's filters button: a tap sets the page view model's navigation event to
 * the Filters route, and the screen change happens only when an observer of that event acts on it.
 */
package app.story.list;

import android.view.View;

import app.navigation.Destination;

import com.lordaza.gogolia.story.list.StoryListFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the filters screen by posting a navigation event.
 */
public final class FiltersClickListener implements View.OnClickListener {
    public final StoryListFragment fragment;

    public FiltersClickListener(StoryListFragment storyListFragment) {
        this.fragment = storyListFragment;
    }

    @Override
    public final void onClick(View view) {
        StoryListFragment storyListFragment = this.fragment;
        // A null fragment throws here, before the view model is touched.
        Intrinsics.checkNotNullParameter(storyListFragment, "this$0");
        // This goes through the shared event that NavigationObserver turns into navigation, not a
        // direct navigate call.
        storyListFragment.getStoryPageViewModel().navigationEvent.setValue(Destination.Route.Filters.INSTANCE);
    }
}
