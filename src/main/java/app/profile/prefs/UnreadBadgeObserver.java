/*
 * Shows or hides the label in the profile screen's contact row from a Boolean LiveData. The chain
 * of fragment.binding, contactLayout and labelText is walked afresh on every change, and
 * UnreadCountObserver writes the text of the same label.
 */
package app.profile.prefs;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.profile.databinding.ContactItemBinding;
import app.ui.profile.databinding.ProfileFragmentBinding;

import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

public final class UnreadBadgeObserver implements Observer {
    public final ProfileFragment fragment;

    public UnreadBadgeObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileFragment profileFragment = this.fragment;
        // The emitted value must not be null, because it is unboxed below.
        Boolean visible = (Boolean) obj;
        ProfileFragmentBinding profileFragmentBinding = profileFragment.binding;
        // Stays null, and the change is skipped, unless both the binding and the contact row
        // exist.
        View labelText = null;
        // A null binding means there is no view to update, so the change is ignored.
        if(profileFragmentBinding != null)
        {
            ContactItemBinding contactItemBinding = profileFragmentBinding.contactLayout;
            // The contact row is checked separately from the binding, so a binding without it is
            // also skipped.
            if(contactItemBinding != null)
            {
                labelText = contactItemBinding.labelText;
            }
        }
        if (labelText != null) {
            // True shows the contact label. False uses GONE, which also frees its layout space.
            labelText.setVisibility(((boolean) visible) ? View.VISIBLE : View.GONE);
        }
    }
}
