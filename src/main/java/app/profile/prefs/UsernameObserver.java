/*
 * Writes each emitted String into the profile card's emailText, reached through the fragment's
 * binding and its userProfileLayout. When the binding is null, the value is dropped.
 */
package app.profile.prefs;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.profile.databinding.ProfileFragmentBinding;
import app.ui.profile.databinding.UserProfileBinding;

import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

public final class UsernameObserver implements Observer {
    public final ProfileFragment fragment;

    public UsernameObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileFragment profileFragment = this.fragment;
        String text = (String) obj;
        // Stays null unless both binding levels resolve, so one guard below covers every missing
        // step.
        TextView textView = null;
        ProfileFragmentBinding profileFragmentBinding = profileFragment.binding;
        if(profileFragmentBinding != null)
        {
            UserProfileBinding userProfileBinding = profileFragmentBinding.userProfileLayout;
            if(userProfileBinding != null)
            {
                textView = userProfileBinding.emailText;
            }
        }
        if (textView != null) {
            // TextView.setText shows a null value as empty text.
            textView.setText(text);
        }
    }
}
