/*
 * Opens the sort-selection bottom sheet on click. It passes the sort index currently held by the
 * story page view model, and a handler bound to the fragment for the new choice. The sheet is
 * shown on the parent fragment manager with no tag.
 */
package app.story.list;

import android.view.View;

import com.lordaza.gogolia.story.list.StoryListFragment;
import com.lordaza.gogolia.story.sort.SelectSortBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class SortClickListener implements View.OnClickListener {
    public final StoryListFragment fragment;

    public SortClickListener(StoryListFragment storyListFragment) {
        this.fragment = storyListFragment;
    }

    @Override
    public final void onClick(View view) {
        StoryListFragment storyListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(storyListFragment, "this$0");
        new SelectSortBottomSheet(storyListFragment.getStoryPageViewModel().selectedIndexData.getValue(), new SortSelectedHandler(storyListFragment)).show(storyListFragment.getParentFragmentManager(), null);
    }
}
