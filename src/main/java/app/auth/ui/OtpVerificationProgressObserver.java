/*
 * Shows or hides the verification form's progress bar from AuthState values. The branches are
 * chosen by enum ordinal, not by named constants.
 */
package app.auth.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.authentication.binding.SubmitFormBinding;
import app.auth.state.AuthState;
import com.lordaza.gogolia.authentication.fragments.OtpVerificationFragment;

public final class OtpVerificationProgressObserver implements Observer {

    public final OtpVerificationFragment fragment;

    public OtpVerificationProgressObserver(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        OtpVerificationFragment this$0 = this.fragment;
        // A null AuthState throws on ordinal() before any branch runs.
        AuthState authState = (AuthState) t;
        // Ordinal 1 shows the bar. Ordinals 0, 2 and 3 hide it, and any higher ordinal falls
        // through every branch and leaves it as it was; for example, ordinal 4 changes nothing.
        // Reordering the AuthState constants changes this mapping without any compile error.
        int ordinal = authState.ordinal();
        if (ordinal != 0) {
            // progressBar starts null, so a missing binding skips the visibility change.
            View progressBar = null;
            if (ordinal == 1) {
                SubmitFormBinding submitFormBinding = this$0.binding;
                if (submitFormBinding != null) {
                    progressBar = submitFormBinding.progressBar;
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            } else if (ordinal == 2) {
                SubmitFormBinding submitFormBinding2 = this$0.binding;
                if (submitFormBinding2 != null) {
                    progressBar = submitFormBinding2.progressBar;
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            } else if (ordinal == 3) {
                SubmitFormBinding submitFormBinding3 = this$0.binding;
                if (submitFormBinding3 != null) {
                    progressBar = submitFormBinding3.progressBar;
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        } else {
            // Ordinal 0 takes the same hide path as ordinals 2 and 3.
            SubmitFormBinding submitFormBinding4 = this$0.binding;
            View progressBar2 = submitFormBinding4 == null ? null : submitFormBinding4.progressBar;
            if (progressBar2 != null) {
                progressBar2.setVisibility(View.GONE);
            }
        }
    }
}
