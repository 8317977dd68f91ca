/*
 * Toggles single-track repeat on the ExoPlayer attached to the screen's player controls, then asks
 * the fragment to refresh the repeat icon. The binding is captured at construction rather than
 * reread from the fragment, so clicks act on the views the listener was built with.
 */
package app.story.details;

import android.view.View;

import app.ui.binding.PlayerScreenBinding;

import com.lordaza.gogolia.story.details.StoryFragment;
import com.google.android.exoplayer2.Player;

public final class RepeatClickListener implements View.OnClickListener {
    public final PlayerScreenBinding binding;
    public final StoryFragment fragment;

    public RepeatClickListener(PlayerScreenBinding playerScreenBinding, StoryFragment storyFragment) {
        this.binding = playerScreenBinding;
        this.fragment = storyFragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerScreenBinding playerScreenBinding = this.binding;
        StoryFragment storyFragment = this.fragment;
        Player player = playerScreenBinding.playerControls.getPlayer();
        // Any mode other than ONE, including REPEAT_MODE_ALL (2), leads to ONE. For example, from
        // ALL one click gives ONE and a second click gives OFF.
        Integer repeatMode = player == null ? null : Integer.valueOf(player.getRepeatMode());
        // Toggles between REPEAT_MODE_ONE (1) and REPEAT_MODE_OFF (0). With no player attached,
        // the setter finds none and nothing changes.
        if (repeatMode == null || repeatMode.intValue() != Player.REPEAT_MODE_ONE) {
            // The player is looked up again rather than reused, so the write goes to whatever
            // player is attached at this moment.
            Player current = playerScreenBinding.playerControls.getPlayer();
            if (current != null) {
                current.setRepeatMode(Player.REPEAT_MODE_ONE);
            }
        } else {
            Player current = playerScreenBinding.playerControls.getPlayer();
            if (current != null) {
                current.setRepeatMode(Player.REPEAT_MODE_OFF);
            }
        }
        // The repeat icon is updated after every click, even when no player was attached.
        storyFragment.updateRepeatIcon();
    }
}
