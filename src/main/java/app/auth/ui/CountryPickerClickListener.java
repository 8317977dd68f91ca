package app.auth.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lordaza.gogolia.authentication.fragments.OtpSendingFragment;
import com.lordaza.gogolia.authentication.fragments.SelectCountryBottomSheet;

public final class CountryPickerClickListener implements View.OnClickListener {

    public final OtpSendingFragment fragment;

    public CountryPickerClickListener(OtpSendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OtpSendingFragment this$0 = this.fragment;
        // Each click builds a new bottom sheet. The picked country comes back through
        // OtpSendingUpdater, which is bound to this fragment. The sheet is shown on the
        // parent fragment manager with no tag.
        SelectCountryBottomSheet selectCountryBottomSheet = new SelectCountryBottomSheet(new OtpSendingUpdater(this$0));
        FragmentManager parentFragmentManager = this$0.getParentFragmentManager();
        selectCountryBottomSheet.show(parentFragmentManager, (String) null);
    }
}
