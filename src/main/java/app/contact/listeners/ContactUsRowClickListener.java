/*
 * Wires the contact-us row to the contact-us callback of its sheet. The callback is fetched from
 * the sheet on every click rather than stored here, and it runs before the dismissal; the clicked
 * view is ignored.
 */
package app.contact.listeners;

import android.view.View;

import com.lordaza.gogolia.contactUs.ContactUsBottomSheet;

/**
 * Runs the contact-us callback first and then closes the sheet.
 */
public final class ContactUsRowClickListener implements View.OnClickListener {

    public final ContactUsBottomSheet sheet;

    public ContactUsRowClickListener(ContactUsBottomSheet contactUsBottomSheet) {
        this.sheet = contactUsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactUsBottomSheet contactUsBottomSheet = this.sheet;
        contactUsBottomSheet.getOnSelectContactUs().invoke();
        // The state-loss variant lets the dismissal go ahead even after the host has saved its
        // state.
        contactUsBottomSheet.dismissAllowingStateLoss();
    }
}
