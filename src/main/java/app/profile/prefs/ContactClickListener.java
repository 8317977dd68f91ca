/*
 * Maps a click on one of four contact buttons to a navigation destination on the profile view
 * model. The clicked view's id picks a string resource, and its text is fetched through the view
 * model's resourceProvider. The email button's text is wrapped as ComposeEmail and the other
 * buttons' text as CustomUri, then the result is set on navigationEvent.
 */
package app.profile.prefs;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.navigation.Destination;
import app.profile.viewmodel.ProfileViewModel;

import com.lordaza.gogolia.profile.R;
import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

public final class ContactClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ContactClickListener(ProfileFragment profileFragment)
    {
        fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        ProfileViewModel viewModel = profileFragment.getViewModel();
        // The branch is chosen from the view's id at click time, so one listener instance can be
        // attached to all four buttons.
        int id = view.getId();
        int pageAddressRes, supportEmailAddressRes;
        if (id == R.id.img_email_button) {
            supportEmailAddressRes = R.string.support_email_address;
            final MutableLiveData<Destination> navigation = viewModel.navigationEvent;
            // The address text comes from resources, so it can vary per locale or configuration
            // without code changes.
            String mail = viewModel.resourceProvider.getString(supportEmailAddressRes);
            Destination action = new Destination.Intent.ComposeEmail(mail);
            navigation.setValue(action);
        }
        else if (id == R.id.img_instagram_button) {
                pageAddressRes = R.string.instagram_page_address;
            final MutableLiveData<Destination> navigation = viewModel.navigationEvent;
            String mail = viewModel.resourceProvider.getString(pageAddressRes);
            // The other two URI buttons share this shape and differ only in the string resource
            // they read.
            final Destination.CustomUri _uri = new Destination.CustomUri(mail);
            final Destination action = _uri;
            navigation.setValue(action);
        }
        else if (id == R.id.img_telegram_button) {
                pageAddressRes = R.string.telegram_channel_address;

            final MutableLiveData<Destination> navigation = viewModel.navigationEvent;
            String mail = viewModel.resourceProvider.getString(pageAddressRes);
            final Destination.CustomUri _uri = new Destination.CustomUri(mail);
            final Destination action = _uri;
            navigation.setValue(action);
        }
        else if (id == R.id.img_website_button) {
                pageAddressRes = R.string.website_address;

            final MutableLiveData<Destination> navigation = viewModel.navigationEvent;
            String mail = viewModel.resourceProvider.getString(pageAddressRes);
            final Destination.CustomUri _uri = new Destination.CustomUri(mail);
            final Destination action = _uri;
            navigation.setValue(action);
        }
        else
            throw new IllegalArgumentException();
    }
}
