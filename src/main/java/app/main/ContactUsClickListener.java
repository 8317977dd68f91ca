/*
 * Handles a tap on the contact-us entry. It closes the drawer, then builds a bottom sheet with
 * three NavigateActions and shows it through the activity's support fragment manager.
 */
package app.main;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lordaza.gogolia.contactUs.ContactUsBottomSheet;
import com.lordaza.gogolia.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import unnamed.NavigateActions;

public final class ContactUsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ContactUsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.setDrawerOpen(false);
        // Each NavigateActions gets its own code (0, 1 and 2) and the same activity, and the sheet
        // takes them as three separate constructor arguments.
        ContactUsBottomSheet contactUsBottomSheet = new ContactUsBottomSheet(new NavigateActions(0, mainActivity), new NavigateActions(1, mainActivity), new NavigateActions(2, mainActivity));
        FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
        // The sheet is shown with a null tag, so it cannot later be found by tag.
        contactUsBottomSheet.show(supportFragmentManager, null);
    }
}
