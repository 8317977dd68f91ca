/*
 * Observer of a (player, story) pair that attaches the player to this screen only when the pair's
 * story matches the fragment's story. On a match it binds the player to the controls, launches
 * AutoImagesJob and marks the player state active. A pair with a null player or another story
 * marks it inactive, and a null pair changes nothing.
 */
package app.story.details;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.story.event.StoryDTO;
import app.ui.binding.PlayerScreenBinding;

import com.lordaza.gogolia.story.details.StoryFragment;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;

import java.util.Objects;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StoryPlayerObserver implements Observer {
    public final StoryFragment fragment;

    public StoryPlayerObserver(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onChanged(Object object) {
        Pair pair = (Pair) object;
        if (pair != null) {
            if (pair.getFirst() != null) {
                StoryDTO second = (StoryDTO) pair.getSecond();
                // Compares ids with Objects.equals; a null second element counts as a null id.
                if (Objects.equals(second == null ? null : second.storyId, this.fragment.getStory().storyId)) {
                    PlayerScreenBinding binding = this.fragment.binding;
                    PlayerControlView playerControls = binding == null ? null : binding.playerControls;
                    if (playerControls != null) {
                        playerControls.setPlayer((Player) pair.getFirst());
                    }
                    // Bound to the fragment's lifecycle scope, so the job is cancelled when the
                    // fragment is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoImagesJob(this.fragment, null));
                    this.fragment.getPlayerState().setActive(true);
                    return;
                }
            }
            this.fragment.getPlayerState().setActive(false);
        }
    }
}
