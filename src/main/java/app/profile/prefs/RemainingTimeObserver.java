/*
 * Shows each Long from the profile view model as text in the user profile's nameText. The value is
 * passed through formatDuration and replaces whatever text was there.
 */
package app.profile.prefs;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.profile.databinding.ProfileFragmentBinding;
import app.ui.profile.databinding.UserProfileBinding;
import app.util.ViewUtilsKt;

import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

public final class RemainingTimeObserver implements Observer {

    public final ProfileFragment fragment;

    public RemainingTimeObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileFragment profileFragment = this.fragment;
        // The emitted Long must not be null, because it is unboxed below.
        Long l = (Long) obj;
        // The binding is read on every change, so a value that arrives after it is cleared is
        // dropped rather than queued.
        ProfileFragmentBinding profileFragmentBinding = profileFragment.binding;
        if(profileFragmentBinding != null)
        {
            // userProfileLayout is used without a null check, so it must be present whenever the
            // binding is.
            UserProfileBinding userProfile = profileFragmentBinding.userProfileLayout;

            TextView textView = userProfile.nameText;
            // The number is formatted and written into nameText. Nothing is written while the
            // binding is null.
            textView.setText(ViewUtilsKt.formatDuration((long) l));
        }
    }
}
