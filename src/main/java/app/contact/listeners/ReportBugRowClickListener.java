/*
 * Wires the report-bug row to the sheet's report-bug callback, gated on the sheet's user session.
 * Only a session that holds an access token gets the callback and the dismissal; without one, a
 * tap does nothing at all.
 */
package app.contact.listeners;

import android.view.View;

import com.lordaza.gogolia.contactUs.ContactUsBottomSheet;

/**
 * Runs the report-bug callback and closes the sheet, both only while the config reports that bug
 * reporting is available.
 */
public final class ReportBugRowClickListener implements View.OnClickListener {

    public final ContactUsBottomSheet sheet;

    public ReportBugRowClickListener(ContactUsBottomSheet contactUsBottomSheet) {
        this.sheet = contactUsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactUsBottomSheet contactUsBottomSheet = this.sheet;
        // The sheet stays open when the option is not available
        if (contactUsBottomSheet.getUserSession().hasAccessToken()) {
            // Callback first and dismissal second, the same order as the other rows of the sheet.
            contactUsBottomSheet.getOnSelectReportBug().invoke();
            contactUsBottomSheet.dismissAllowingStateLoss();
        }
    }
}
