/*
 * Opens the system dialer prefilled with a phone number from a string resource. ACTION_DIAL only
 * shows the number and does not place the call.
 */
package app.contact.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lordaza.gogolia.contactUs.ContactUsFragment;
import com.gheseland.android.R;

public final class PhoneDialClickListener implements View.OnClickListener {

    public final ContactUsFragment fragment;

    public PhoneDialClickListener(ContactUsFragment contactUsFragment) {
        this.fragment = contactUsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment contactUsFragment = this.fragment;
        Intent intent = new Intent("android.intent.action.DIAL");
        // Prefixing "tel:" gives the URI form the dial action expects.
        intent.setData(Uri.parse("tel:" + contactUsFragment.getString(R.string.contact_us_phone)));
        // startActivity throws ActivityNotFoundException if no installed app handles the dial
        // intent.
        contactUsFragment.requireActivity().startActivity(intent);
    }
}
