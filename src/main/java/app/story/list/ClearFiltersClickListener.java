package app.story.list;

import android.view.View;

import com.lordaza.gogolia.story.list.StoryListFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The clear-filters image, shown while filters are applied. It asks the filter view model to
 * clear them.
 */
public final class ClearFiltersClickListener implements View.OnClickListener {
    public final StoryListFragment fragment;

    public ClearFiltersClickListener(StoryListFragment storyListFragment) {
        this.fragment = storyListFragment;
    }

    @Override
    public final void onClick(View view) {
        StoryListFragment storyListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(storyListFragment, "this$0");
        storyListFragment.getFilterViewModel().clearFilters();
    }
}
