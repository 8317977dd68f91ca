/*
 * Turns a tap on the OTP sending screen's back control into the host activity's own back handling.
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
package app.auth.ui;

import android.view.View;

import com.lordaza.gogolia.authentication.fragments.OtpSendingFragment;

public final class OtpSendingBackClickListener implements View.OnClickListener {

    public final OtpSendingFragment fragment;

    public OtpSendingBackClickListener(OtpSendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OtpSendingFragment this$0 = this.fragment;
        this$0.requireActivity().onBackPressed();
    }
}
