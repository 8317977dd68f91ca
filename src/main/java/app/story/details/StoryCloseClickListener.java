/*
 * Hides the player on click by calling the fragment's setPlayerVisible with false.
 */
package app.story.details;

import android.view.View;

import com.lordaza.gogolia.story.details.StoryFragment;

public final class StoryCloseClickListener implements View.OnClickListener {
    public final StoryFragment fragment;

    @Override
    public final void onClick(View v) {
        StoryFragment storyFragment = this.fragment;
        storyFragment.setPlayerVisible(false);
    }

    public StoryCloseClickListener(StoryFragment fragment) {
        this.fragment = fragment;
    }
}
