/*
 * Forwards each emitted story list unchanged to the fragment's story adapter through submitList.
 * The list is not copied or checked here, so a null emission reaches the adapter as null.
 */
package app.story.list;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.story.list.StoryListFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitListObserver implements Observer {
    public final StoryListFragment fragment;

    public SubmitListObserver(StoryListFragment storyListFragment) {
        this.fragment = storyListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StoryListFragment storyListFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(storyListFragment, "this$0");
        storyListFragment.getStoryAdapter().submitList(list);
    }
}
