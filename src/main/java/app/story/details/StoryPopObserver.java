/*
 * Observer of a (finished story, next story) pair. When the finished story is the one this
 * fragment shows, it pops the fragment off the back stack and, if a next story id is present,
 * posts a Story route for it to the view model's story state.
 */
package app.story.details;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import app.navigation.Destination;
import app.story.event.StoryDTO;

import com.lordaza.gogolia.story.details.StoryFragment;

import java.util.Objects;

import kotlin.Pair;

public final class StoryPopObserver implements Observer {
    public final StoryFragment fragment;
    public final StoryViewModel viewModel;

    public StoryPopObserver(StoryFragment storyFragment, StoryViewModel storyViewModel) {
        this.fragment = storyFragment;
        this.viewModel = storyViewModel;
    }

    @Override
    public final void onChanged(Object object) {
        StoryFragment storyFragment = this.fragment;
        StoryViewModel storyViewModel = this.viewModel;
        Pair pair = (Pair) object;
        // Null: StoryFragment cleared a change from before its view was made.
        if (pair == null) return;
        StoryDTO first = (StoryDTO) pair.getFirst();
        String nextStoryId = null;
        // A pair about any other story is ignored, so only the screen showing the finished story
        // closes.
        if (Objects.equals(first == null ? null : first.storyId, storyFragment.getStory().storyId)) {
            FragmentKt.findNavController(storyFragment).popBackStack();
            StoryDTO second = (StoryDTO) pair.getSecond();
            if (second != null) {
                nextStoryId = second.storyId;
            }
            if (nextStoryId != null) {
                // LiveData observers run on the main thread, which setValue requires.
                storyViewModel.mutableStoryState.setValue(new Destination.Route.Story(nextStoryId, false));
            }
        }
    }
}
