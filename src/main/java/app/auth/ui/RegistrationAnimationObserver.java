/*
 * Plays one animation on the registration fragment for each authentication state it observes,
 * choosing the animation from the state enum's ordinal.
 */
package app.auth.ui;

import androidx.lifecycle.Observer;

import app.auth.state.AuthState;
import com.lordaza.gogolia.authentication.R;
import com.lordaza.gogolia.authentication.fragments.UserRegistrationFragment;

public final class RegistrationAnimationObserver implements Observer {

    public final UserRegistrationFragment fragment;

    public RegistrationAnimationObserver(UserRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        UserRegistrationFragment userRegistrationFragment = this.fragment;
        AuthState authState = (AuthState) obj;
        // The choice depends on ordinal position, so reordering AuthState's constants changes
        // which animation plays. Ordinals above 3 play nothing. Only loading (1) passes true; the
        // others pass false.
        int ordinal = authState.ordinal();
        if (ordinal == 0) {
            userRegistrationFragment.playAnimation(R.raw.anim_user_registration, false);
        } else if (ordinal == 1) {
            userRegistrationFragment.playAnimation(R.raw.anim_loading, true);
        } else if (ordinal == 2) {
            userRegistrationFragment.playAnimation(R.raw.anim_success, false);
        } else if (ordinal == 3) {
            userRegistrationFragment.playAnimation(R.raw.anim_error, false);
        }
    }
}
