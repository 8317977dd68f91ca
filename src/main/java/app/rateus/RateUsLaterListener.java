/*
 * Handles the rate-us dialog's later button. It records through the dialog's rating store that the
 * rate-us dialog is disabled, then dismisses the dialog.
 */
package app.rateus;

import android.view.View;

import com.lordaza.gogolia.dialogs.RateUsDialog;

public final class RateUsLaterListener implements View.OnClickListener {
    public final RateUsDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.ratingStore.disableRateUsDialog();
        dialog.dismiss();
    }

    public RateUsLaterListener(RateUsDialog dialog) {
        this.dialog = dialog;
    }
}
