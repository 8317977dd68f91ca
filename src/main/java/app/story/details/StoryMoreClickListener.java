/*
 * Opens the more-details bottom sheet for the story held in the view model's storyPreview, passing
 * in callbacks bound to the fragment.
 */
package app.story.details;

import android.view.View;

import app.database.models.story.FullStory;

import com.lordaza.gogolia.story.details.StoryFragment;
import com.lordaza.gogolia.story.details.more.MoreDetailBottomSheet;

import unnamed.ShareStoryAction;

public final class StoryMoreClickListener implements View.OnClickListener {
    public final StoryFragment fragment;

    public StoryMoreClickListener(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onClick(View view) {
        FullStory value = this.fragment.getViewModel().storyPreview.getValue();
        // A click before the preview has loaded does nothing.
        if (value != null) {
            // The two ShareStoryAction instances differ only by their first argument, 0 or 1.
            new MoreDetailBottomSheet(value, new FilterStoriesLambda(this.fragment), new ShareStoryAction(0, this.fragment), new ShareStoryAction(1, this.fragment), new FilterTargetLambda(this.fragment)).show(this.fragment.getParentFragmentManager(), null);
        }
    }
}
