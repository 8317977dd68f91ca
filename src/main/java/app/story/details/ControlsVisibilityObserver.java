/*
 * Mirrors a Boolean onto the player screen as two mutually exclusive groups: true shows the lock,
 * like, repeat, rewind and fast-forward buttons plus the player controls, while false removes them
 * from layout and shows the subscription button and its title instead.
 */
package app.story.details;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.PlayerScreenBinding;

import com.lordaza.gogolia.story.details.StoryFragment;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class ControlsVisibilityObserver implements Observer {
    public final StoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        StoryFragment storyFragment = this.fragment;
        // A null value would throw on unboxing, so the observed source must only emit true or
        // false.
        Boolean bool = (Boolean) obj;
        boolean it = bool.booleanValue();
        // The binding is used without a null check, so values must only arrive while the
        // fragment's view exists.
        PlayerScreenBinding playerScreenBinding = storyFragment.binding;
        View imgLock = playerScreenBinding.imgLock;
        imgLock.setVisibility(it ? View.VISIBLE : View.GONE);
        View imgLikeButton = playerScreenBinding.imgLikeButton;
        imgLikeButton.setVisibility(it ? View.VISIBLE : View.GONE);
        View exoRepeatToggle = playerScreenBinding.exoRepeatToggle;
        exoRepeatToggle.setVisibility(it ? View.VISIBLE : View.GONE);
        View exoRew = playerScreenBinding.exoRew;
        exoRew.setVisibility(it ? View.VISIBLE : View.GONE);
        View exoFfwd = playerScreenBinding.exoFfwd;
        exoFfwd.setVisibility(it ? View.VISIBLE : View.GONE);
        View buySubscription = playerScreenBinding.buySubscription;
        int i2 = View.GONE;
        // The subscription views use the inverse condition, so exactly one group is visible at a
        // time.
        buySubscription.setVisibility(!it ? View.VISIBLE : View.GONE);
        View buySubscriptionTitle = playerScreenBinding.buySubscriptionTitle;
        buySubscriptionTitle.setVisibility(!it ? View.VISIBLE : View.GONE);
        PlayerControlView playerControls = playerScreenBinding.playerControls;
        // i2 starts as GONE and becomes VISIBLE only when the controls are shown.
        if (it) {
            i2 = View.VISIBLE;
        }
        playerControls.setVisibility(i2);
    }

    public ControlsVisibilityObserver(StoryFragment fragment) {
        this.fragment = fragment;
    }
}
