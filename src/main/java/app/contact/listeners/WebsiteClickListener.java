/*
 * Opens a web address from a string resource by passing it to navigateTo as a custom URI
 * destination on click.
 */
package app.contact.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.Destination;
import com.lordaza.gogolia.contactUs.ContactUsFragment;
import com.gheseland.android.R;

public final class WebsiteClickListener implements View.OnClickListener {

    public final ContactUsFragment fragment;

    public WebsiteClickListener(ContactUsFragment contactUsFragment) {
        this.fragment = contactUsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment contactUsFragment = this.fragment;
        // The value is resolved on every click. getString throws IllegalStateException if the
        // fragment is detached.
        String string = contactUsFragment.getString(R.string.website_address);
        app.ui.util.ViewUtilsKt.navigateTo(contactUsFragment, new Destination.CustomUri(string));
    }
}
