/*
 * Turns a tap into an InverseStoryLikeStateJob launched on the story view model's scope. The view
 * model is fetched from the fragment on every click, so the listener holds nothing but the
 * fragment.
 */
package app.story.details;

import app.util.coroutines.ViewModelExtensionsKt;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.lordaza.gogolia.story.details.StoryFragment;

public final class LikeClickListener implements View.OnClickListener {
    public final StoryFragment fragment;

    @Override
    public final void onClick(View v) {
        StoryFragment storyFragment = this.fragment;
        StoryViewModel storyViewModel = storyFragment.getStoryViewModel();
        // InverseStoryLikeStateJob is passed with the story view model's scope, which is cancelled
        // when that view model is cleared.
        ViewModelExtensionsKt.launch(ViewModelKt.getViewModelScope(storyViewModel), new InverseStoryLikeStateJob(storyViewModel, null));
    }

    public LikeClickListener(StoryFragment fragment) {
        this.fragment = fragment;
    }
}
