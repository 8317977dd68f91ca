/*
 * Listens for a pair whose second value is a StoryDTO and, when that story's id equals the id of
 * the fragment's current story, asks the fragment to redraw its repeat icon; the first value is
 * only checked for null.
 */
package app.story.details;

import androidx.lifecycle.Observer;

import app.story.event.StoryDTO;

import com.lordaza.gogolia.story.details.StoryFragment;

import java.util.Objects;

import kotlin.Pair;

public final class RepeatIconObserver implements Observer {
    public final StoryFragment fragment;

    public RepeatIconObserver(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onChanged(Object object) {
        Pair pair = (Pair) object;
        // Updates the repeat icon only when the pair and its first value are present and the
        // second value's story id matches this screen.
        if (pair != null && pair.getFirst() != null) {
            StoryDTO second = (StoryDTO) pair.getSecond();
            // Objects.equals means a null second value matches only when the fragment's story id
            // is also null.
            if (Objects.equals(second == null ? null : second.storyId, this.fragment.getStory().storyId)) {
                this.fragment.updateRepeatIcon();
            }
        }
    }
}
