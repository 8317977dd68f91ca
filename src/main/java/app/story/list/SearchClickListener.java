/*
 * Serves as the story list's search button: each tap sets a new SearchStory route on the page view
 * model's navigation event, and the screen change happens when that event is observed.
 */
package app.story.list;

import android.view.View;

import app.navigation.Destination;

import com.lordaza.gogolia.story.list.StoryListFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens story search with no preset values.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final StoryListFragment fragment;

    public SearchClickListener(StoryListFragment storyListFragment) {
        this.fragment = storyListFragment;
    }

    @Override
    public final void onClick(View view) {
        StoryListFragment storyListFragment = this.fragment;
        // A null fragment throws here, before anything is posted.
        Intrinsics.checkNotNullParameter(storyListFragment, "this$0");
        // The empty query and no tags, the defaults of SearchStory.
        storyListFragment.getStoryPageViewModel().navigationEvent.setValue(new Destination.Route.SearchStory());
    }
}
