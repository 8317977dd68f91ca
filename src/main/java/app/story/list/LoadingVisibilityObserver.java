/*
 * Shows or hides the story list's progress indicator to match each emitted loading flag. True
 * shows it and false hides it. A null value throws a NullPointerException before any view is
 * touched.
 */
package app.story.list;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.StoryListBinding;

import com.lordaza.gogolia.story.list.StoryListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingVisibilityObserver implements Observer {
    public final StoryListFragment fragment;

    public LoadingVisibilityObserver(StoryListFragment storyListFragment) {
        this.fragment = storyListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StoryListFragment storyListFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(storyListFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue();
        // The binding is null when the fragment has no view, and then the flag is ignored.
        StoryListBinding heroListBinding = storyListFragment.binding;
        View progressView = heroListBinding == null ? null : heroListBinding.progressIndicator;
        if (progressView != null) {
            // GONE, not INVISIBLE, so a hidden indicator takes no layout space.
            progressView.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
        }
    }
}
