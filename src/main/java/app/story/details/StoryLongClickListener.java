package app.story.details;

import android.view.View;

import com.lordaza.gogolia.story.details.StoryFragment;

/**
 * Long-pressing toggles the screen lock on the fragment's player view model. Returning true consumes the
 * press.
 */
public final class StoryLongClickListener implements View.OnLongClickListener {

    public final StoryFragment fragment;

    @Override
    public final boolean onLongClick(View v) {
        StoryFragment storyFragment = this.fragment;
        storyFragment.getPlayerViewModel().toggleLock();
        return true;
    }

    public StoryLongClickListener(StoryFragment fragment) {
        this.fragment = fragment;
    }
}
