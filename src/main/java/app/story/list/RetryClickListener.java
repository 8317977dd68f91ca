package app.story.list;

import android.view.View;

import com.lordaza.gogolia.story.list.StoryListFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Retry button. It asks the filter view model to reload.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final StoryListFragment fragment;

    public RetryClickListener(StoryListFragment storyListFragment) {
        this.fragment = storyListFragment;
    }

    @Override
    public final void onClick(View view) {
        StoryListFragment storyListFragment = this.fragment;
        int defaultTabIndex = StoryListFragment.defaultTabIndex;
        Intrinsics.checkNotNullParameter(storyListFragment, "this$0");
        // This always retries the filter view model, whichever load failed.
        storyListFragment.getFilterViewModel().retry();
    }
}
