/*
 * Click handler for the story text screen's back control: each click asks the StoryTextFragment's
 * navigation controller to navigate up one level.
 */
package app.story.details;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.lordaza.gogolia.story.details.StoryTextFragment;

public final class StoryTextBackClickListener implements View.OnClickListener {
    public final StoryTextFragment fragment;

    public StoryTextBackClickListener(StoryTextFragment storyTextFragment) {
        this.fragment = storyTextFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentKt.findNavController(this.fragment).navigateUp();
    }
}
