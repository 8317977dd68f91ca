/*
 * Forwards each tap to the fragment's skip with true, holding no state of its own.
 */
package app.story.details;

import android.view.View;

import com.lordaza.gogolia.story.details.StoryFragment;

/**
 * Next-track button: StoryFragment.skip goes to the next window.
 */
public final class NextClickListener implements View.OnClickListener {
    public final StoryFragment fragment;

    public NextClickListener(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onClick(View view) {
        // true selects the forward direction, while PreviousClickListener passes false.
        this.fragment.skip(true);
    }
}
