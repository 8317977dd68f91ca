/*
 * Hands an email-composition destination to the shared navigateTo helper, addressed to a string
 * resource.
 */
package app.contact.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.Destination;
import com.lordaza.gogolia.contactUs.ContactUsFragment;
import com.gheseland.android.R;

public final class EmailClickListener implements View.OnClickListener {

    public final ContactUsFragment fragment;

    public EmailClickListener(ContactUsFragment contactUsFragment) {
        this.fragment = contactUsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment contactUsFragment = this.fragment;
        // The address is read from resources on each click. getString throws IllegalStateException
        // if the fragment is detached at that moment.
        String string = contactUsFragment.getString(R.string.contact_us_email);
        app.ui.util.ViewUtilsKt.navigateTo(contactUsFragment, new Destination.Intent.ComposeEmail(string));
    }
}
