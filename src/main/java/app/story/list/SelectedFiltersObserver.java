/*
 * Copies every emitted list into the view model's selected filters, so the view model follows
 * whichever source it is attached to.
 */
package app.story.list;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the view model's selected filters in step with the emitted list.
 */
public final class SelectedFiltersObserver implements Observer {
    /**
     * This holds the view model itself, not the fragment.
     */
    public final StoryListViewModel viewModel;

    public SelectedFiltersObserver(StoryListViewModel storyListViewModel) {
        this.viewModel = storyListViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        StoryListViewModel storyListViewModel = this.viewModel;
        List list = (List) obj;
        // A null view model throws here, before setSelectedFilters is called.
        Intrinsics.checkNotNullParameter(storyListViewModel, "$viewModel");
        // The list is forwarded unchanged, including a null or empty one.
        storyListViewModel.setSelectedFilters(list);
    }
}
