/*
 * Play button handler: it logs an analytics event, resumes the player already attached to the
 * screen's controls, then starts a background job in the view model's scope to play the story.
 */
package app.story.details;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.database.models.story.FullStory;
import app.ui.binding.PlayerScreenBinding;

import com.lordaza.gogolia.story.details.StoryFragment;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class StoryPlayClickListener implements View.OnClickListener {
    public final StoryFragment fragment;
    public final StoryViewModel viewModel;
    public final FullStory story;

    public StoryPlayClickListener(StoryViewModel storyViewModel, StoryFragment storyFragment, FullStory fullStory) {
        this.viewModel = storyViewModel;
        this.fragment = storyFragment;
        this.story = fullStory;
    }

    @Override
    public final void onClick(View view) {
        StoryViewModel viewModel = this.viewModel;
        StoryFragment storyFragment = this.fragment;
        FullStory fullStory = this.story;
        // The event title comes from storyPreview, not from the story field held here; with no
        // preview or a null title the event is skipped.
        FullStory value = viewModel.storyPreview.getValue();
        String title = value == null ? null : value.getStory().getTitle();
        if (title != null) {
            viewModel.analyticLogger.logEvent("story/play", MapsKt.mapOf(new Pair<>("title", title)));
        }
        PlayerScreenBinding binding = storyFragment.binding;
        PlayerControlView playerControls;
        Player player;
        // The binding is null once the fragment's view is gone, and the controls may have no
        // player yet; either way resuming is skipped but the job still launches.
        if (binding != null && (playerControls = binding.playerControls) != null) {
            player = playerControls.getPlayer();
        } else {
            player = null;
        }
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        // PlayStoryJob runs on the default dispatcher in the view model's scope, so it can outlive
        // the fragment's view but is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new PlayStoryJob(viewModel, fullStory, null));
    }
}
