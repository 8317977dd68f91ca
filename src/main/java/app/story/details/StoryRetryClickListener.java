package app.story.details;

import android.view.View;

import com.lordaza.gogolia.story.details.StoryFragment;

/**
 * Retry button handler; the retry logic lives in StoryFragment.retry.
 */
public final class StoryRetryClickListener implements View.OnClickListener {
    public final StoryFragment fragment;

    public StoryRetryClickListener(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.retry(true);
    }
}
