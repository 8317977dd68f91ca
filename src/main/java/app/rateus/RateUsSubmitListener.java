/*
 * Handles submitting the rate-us dialog. It thanks the user with a short toast, then disables the
 * dialog through its rating store and dismisses it, which are the same closing steps the later
 * button takes.
 */
package app.rateus;

import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import app.client.core.databinding.RatingBinding;

import com.lordaza.gogolia.dialogs.RateUsDialog;
import com.gheseland.android.R;

public final class RateUsSubmitListener implements View.OnClickListener {
    public final RateUsDialog dialog;

    @Override
    public final void onClick(View view) {
        RatingBinding binding = dialog.getViewBinding();
        RatingBar ratingBar;
        // The view binding may be null, so the rating bar is reached only through a null check.
        if (binding == null) {
            ratingBar = null;
        } else {
            ratingBar = binding.ratingBar;
        }
        if (ratingBar != null) {
            ratingBar.getRating();
        }
        Toast.makeText(dialog.requireContext(), R.string.message_info_thanks_for_rating, Toast.LENGTH_SHORT).show();
        dialog.ratingStore.disableRateUsDialog();
        dialog.dismiss();
    }

    public RateUsSubmitListener(RateUsDialog dialog) {
        this.dialog = dialog;
    }
}
