/*
 * Goes back by navigating up in the contact fragment's NavController when clicked, ignoring which
 * view fired.
 */
package app.contact.listeners;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.lordaza.gogolia.contactUs.ContactUsFragment;

public final class ContactUsBackClickListener implements View.OnClickListener {

    public final ContactUsFragment fragment;

    public ContactUsBackClickListener(ContactUsFragment contactUsFragment) {
        this.fragment = contactUsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactUsFragment contactUsFragment = this.fragment;
        // This throws IllegalStateException if no NavController can be found for the fragment.
        FragmentKt.findNavController(contactUsFragment).navigateUp();
    }
}
