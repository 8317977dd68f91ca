/*
 * Click handler for the story screen's back control: each click asks the fragment's navigation
 * controller to move up one level in the navigation graph.
 */
package app.story.details;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.lordaza.gogolia.story.details.StoryFragment;

public final class StoryBackClickListener implements View.OnClickListener {
    public final StoryFragment fragment;

    public StoryBackClickListener(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentKt.findNavController(this.fragment).navigateUp();
    }
}
