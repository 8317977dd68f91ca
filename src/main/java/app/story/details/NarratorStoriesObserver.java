/*
 * Feeds the fragment's same-narrator list adapter from a Resource-wrapped result: the success
 * payload is cast to a raw List and submitted, replacing whatever list the adapter held.
 */
package app.story.details;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.network.models.Resource;
import com.lordaza.gogolia.story.details.StoryFragment;

import java.util.List;

public final class NarratorStoriesObserver implements Observer {
    public final StoryFragment fragment;

    public NarratorStoriesObserver(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onChanged(Object object) {
        Resource resource = (Resource) object;
        // Only successful results reach the same-narrator adapter; other states leave the current
        // list on screen.
        if (resource instanceof Resource.Success) {
            // The data is cast unchecked, so its element type is not verified here.
            this.fragment.sameNarratorsAdapter().submitList((List) ((Resource.Success) resource).getData());
        }
    }
}
