/*
 * Navigates up in the bug-report fragment's NavController when the attached view is clicked.
 */
package app.contact.listeners;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.lordaza.gogolia.contactUs.ReportBugFragment;

public final class ReportBugBackClickListener implements View.OnClickListener {

    public final ReportBugFragment fragment;

    public ReportBugBackClickListener(ReportBugFragment reportBugFragment) {
        this.fragment = reportBugFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReportBugFragment reportBugFragment = this.fragment;
        // navigateUp returns false without moving if there is nothing to go back to.
        FragmentKt.findNavController(reportBugFragment).navigateUp();
    }
}
