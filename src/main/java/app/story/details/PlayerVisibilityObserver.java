/*
 * Reacts to a Boolean by showing or removing the player container, then always hiding the duration
 * text, showing the poster and attaching a new StoryTouchListener to the container. A null value
 * is ignored entirely. The binding is re-read and null-checked before each step, so if it is
 * cleared, each of the remaining steps is skipped rather than failing.
 */
package app.story.details;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.ui.binding.PlayerScreenBinding;

import com.lordaza.gogolia.story.details.StoryFragment;

public final class PlayerVisibilityObserver implements Observer {
    public final StoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        StoryFragment storyFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            bool.booleanValue();
            PlayerScreenBinding containerBinding = storyFragment.binding;
            View playerContainer = containerBinding == null ? null : containerBinding.playerContainer;
            if (playerContainer != null) {
                // GONE rather than INVISIBLE, so a hidden container frees its layout space.
                playerContainer.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
            }
            PlayerScreenBinding durationBinding = storyFragment.binding;
            View durationText = durationBinding == null ? null : durationBinding.durationText;
            if (durationText != null) {
                // The duration text is hidden whether the value is true or false.
                durationText.setVisibility(View.GONE);
            }
            PlayerScreenBinding posterBinding = storyFragment.binding;
            View posterImage = posterBinding != null ? posterBinding.posterImage : null;
            if (posterImage != null) {
                posterImage.setVisibility(View.VISIBLE);
            }
            PlayerScreenBinding binding = storyFragment.binding;
            if (binding != null) {
                FrameLayout touchContainer = binding.playerContainer;
                if (touchContainer != null) {
                    // A view keeps one touch listener, so each emission replaces the previous
                    // listener with a fresh one bound to this fragment.
                    touchContainer.setOnTouchListener(new StoryTouchListener(storyFragment));
                }
            }
        }
    }

    public PlayerVisibilityObserver(StoryFragment fragment) {
        this.fragment = fragment;
    }
}
