package app.profile.prefs;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.profile.databinding.ContactItemBinding;
import app.ui.profile.databinding.ProfileFragmentBinding;

import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

public final class GuestModeObserver implements Observer {
    public final ProfileFragment fragment;

    public GuestModeObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileFragment profileFragment = this.fragment;
        // The emitted value must not be null, because it is unboxed below.
        Boolean visible = (Boolean) obj;
        ProfileFragmentBinding profileFragmentBinding = profileFragment.binding;
        View imgBackButton = null;
        // A null binding means there is no view to update, so the change is ignored.
        if(profileFragmentBinding != null)
        {
            ContactItemBinding contactItemBinding = profileFragmentBinding.contactLayout;
            if(contactItemBinding != null)
            {
                imgBackButton = contactItemBinding.labelText;
            }
        }
        if (imgBackButton != null) {
            // True shows the contact label. False uses GONE, which also frees its layout space.
            imgBackButton.setVisibility(((boolean) visible) ? View.VISIBLE : View.GONE);
        }
    }
}
