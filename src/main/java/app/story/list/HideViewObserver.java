/*
 * Hides the story list's placeholder image on every emitted value. The Integer value itself is
 * never read, so any emission, including null, has the same effect.
 */
package app.story.list;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.StoryListBinding;

import com.lordaza.gogolia.story.list.StoryListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HideViewObserver implements Observer {
    public final StoryListFragment fragment;

    public HideViewObserver(StoryListFragment storyListFragment) {
        this.fragment = storyListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StoryListFragment storyListFragment = this.fragment;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(storyListFragment, "this$0");
        // With no binding, because the fragment has no view, the update is skipped without error.
        StoryListBinding heroListBinding = storyListFragment.binding;
        View placeholderView = heroListBinding == null ? null : heroListBinding.placeholderImage;
        if (placeholderView != null) {
            // Nothing here ever makes the placeholder visible again.
            placeholderView.setVisibility(View.GONE);
        }
    }
}
