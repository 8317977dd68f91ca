/*
 * Observer that shows a Boolean like state on the player screen, using the like drawable for true
 * and the disabled one for false.
 */
package app.story.details;

import androidx.lifecycle.Observer;

import app.ui.binding.PlayerScreenBinding;

import com.lordaza.gogolia.story.R;
import com.lordaza.gogolia.story.details.StoryFragment;

import java.util.Objects;

public final class StoryLikeObserver implements Observer {
    public final StoryFragment fragment;

    public StoryLikeObserver(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Unboxing casts the value to Boolean, so a null value throws here.
        int resId = ((Boolean) object).booleanValue() ? R.drawable.ic_like : R.drawable.like_disable;
        PlayerScreenBinding playerScreenBinding = this.fragment.binding;
        // Throws if the view binding is already cleared.
        Objects.requireNonNull(playerScreenBinding);
        playerScreenBinding.downloadIcon.setImageResource(resId);
    }
}
