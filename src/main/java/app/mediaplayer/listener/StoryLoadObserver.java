package app.mediaplayer.listener;

import androidx.lifecycle.Observer;

import app.database.models.story.FullStory;

import com.lordaza.gogolia.mediaplayer.ui.MediaPlayerDialog;

public final class StoryLoadObserver implements Observer {
    public StoryLoadObserver(final MediaPlayerDialog dialog) {
        this.dialog = dialog;
        this.playerObserver = new PlayerObserver(dialog);
    }

    @Override
    public final void onChanged(final Object value) {
        final FullStory fullStory = (FullStory) value;
        // A null story leaves the dialog unchanged and registers no observers.
        if (fullStory != null) {
            dialog.bindStory(fullStory.getStory().getTitle(), fullStory.getNarratorName(), fullStory.getStory().getCoverImage());

            dialog.getStateViewModel().currentStoryId = fullStory.getStoryId();
            // Each non-null emission replaces the pair that an earlier one registered, so one pair
            // follows the player however often the story loads.
            // An end that came before this story showed here is not this dialog's to follow.
            dialog.getViewModel().endEvent.setValue(null);
            dialog.getViewModel().endEvent.removeObservers(dialog.getViewLifecycleOwner());
            dialog.getViewModel().player.removeObserver(playerObserver);
            dialog.getViewModel().endEvent.observe(dialog.getViewLifecycleOwner(), new DismissObserver(dialog));
            dialog.getViewModel().player.observe(dialog.getViewLifecycleOwner(), playerObserver);
        }
    }

    public final MediaPlayerDialog dialog;
    /** Removed by itself: the dialog's StoryChangeObserver follows the same LiveData under the same owner. */
    private final PlayerObserver playerObserver;
}
