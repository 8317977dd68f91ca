/*
 * Pauses the player attached to the screen's control view on click, and does nothing when the
 * binding, the control view or its player is missing.
 */
package app.story.details;

import com.google.android.exoplayer2.Player;
import android.view.View;

import com.lordaza.gogolia.story.details.StoryFragment;
import com.google.android.exoplayer2.ui.PlayerControlView;

import app.ui.binding.PlayerScreenBinding;

public final class PlayerPauseClickListener implements View.OnClickListener {
    public final StoryFragment fragment;

    public PlayerPauseClickListener(StoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StoryFragment storyFragment = this.fragment;
        PlayerScreenBinding playerScreenBinding = storyFragment.binding;
        Player player = null;
        if (playerScreenBinding != null) {
            PlayerControlView playerControlView = playerScreenBinding.playerControls;
            if (playerControlView != null) {
                player = playerControlView.getPlayer();
            }
        }
        if (player != null) {
            // Clearing play-when-ready pauses without releasing the player, so the position is
            // kept and playback can resume later.
            player.setPlayWhenReady(false);
        }
    }
}
