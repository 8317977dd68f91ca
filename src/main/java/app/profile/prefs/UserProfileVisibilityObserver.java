/*
 * Switches the profile card between guest and signed-in layouts from an emitted Boolean. True
 * shows the authenticate button and hides the user profile group, and false does the reverse. A
 * null binding makes the call a no-op.
 */
package app.profile.prefs;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import app.ui.profile.databinding.ProfileFragmentBinding;
import app.ui.profile.databinding.UserProfileBinding;

import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

public final class UserProfileVisibilityObserver implements Observer {
    public final ProfileFragment fragment;

    public UserProfileVisibilityObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileFragment profileFragment = this.fragment;
        // The cast value is unboxed below, so a null emission throws NullPointerException.
        Boolean isGuestMode = (Boolean) obj;
        ProfileFragmentBinding profileFragmentBinding = profileFragment.binding;
        if(profileFragmentBinding != null)
        {
            UserProfileBinding userProfile = profileFragmentBinding.userProfileLayout;
            if(userProfile != null)
            {
                View button = userProfile.authenticateButton;
                // GONE instead of INVISIBLE, so the hidden part takes no layout space; the two
                // views always get opposite visibility.
                button.setVisibility(((boolean) isGuestMode) ? View.VISIBLE : View.GONE);
                Group group = userProfile.userProfileGroup;
                group.setVisibility(!((boolean) isGuestMode) ? View.VISIBLE : View.GONE);
            }
        }
    }
}
