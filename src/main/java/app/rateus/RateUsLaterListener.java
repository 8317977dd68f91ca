package app.rateus;

import android.view.View;

import app.preferences.AppPreferences;

import com.lordaza.gogolia.dialogs.RateUsDialog;

public final class RateUsLaterListener implements View.OnClickListener {
    public final RateUsDialog dialog;

    @Override
    public final void onClick(View view) {
        // Choosing later makes the same disableRateUsDialog call as submitting.
        AppPreferences prefRepository = dialog.ratingStore;
        prefRepository.disableRateUsDialog();
        dialog.dismiss();
    }

    public RateUsLaterListener(RateUsDialog dialog) {
        this.dialog = dialog;
    }
}
