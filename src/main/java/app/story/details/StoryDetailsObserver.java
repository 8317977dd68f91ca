/*
 * When a FullStory arrives, writes its title into the synopsis and author text views and makes the
 * previousIcon start playback of that story through a StoryPlayClickListener. A null story is
 * ignored, and each binding access is null-checked, so nothing happens once the view is gone.
 */
package app.story.details;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.database.models.story.FullStory;
import app.ui.binding.PlayerScreenBinding;

import com.lordaza.gogolia.story.details.StoryFragment;

public final class StoryDetailsObserver implements Observer {
    public final StoryFragment fragment;
    /**
     * Handed to each StoryPlayClickListener so playback is started through this view model.
     */
    public final StoryViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        StoryFragment storyFragment = this.fragment;
        StoryViewModel currentViewModel = this.viewModel;
        FullStory fullStory = (FullStory) obj;
        if (fullStory != null) {
            PlayerScreenBinding playerScreenBinding = storyFragment.binding;
            if (playerScreenBinding != null) {
                playerScreenBinding.synopsisText.setText(fullStory.getStory().getTitle());
                playerScreenBinding.authorText.setText(fullStory.getStory().getTitle());
            }
            PlayerScreenBinding playerScreenBinding2 = storyFragment.binding;
            if (playerScreenBinding2 != null) {
                ImageView imageView = playerScreenBinding2.previousIcon;
                if (imageView != null) {
                    // Each emission replaces the click listener, so a click always plays the most
                    // recently observed story.
                    imageView.setOnClickListener(new StoryPlayClickListener(currentViewModel, storyFragment, fullStory));
                }
            }
        }
    }

    public StoryDetailsObserver(StoryFragment fragment, StoryViewModel storyViewModel) {
        this.fragment = fragment;
        this.viewModel = storyViewModel;
    }
}
