/*
 * Click handler on PreFactorFragment. A 100 percent discount skips payment by launching
 * PreFactorSubmitCoroutine on the fragment's lifecycle scope. Any other discount builds a
 * bank-connection URL from the user id, package id and optional voucher, opens it with an
 * ACTION_VIEW intent and pops the navigation back stack.
 */
package app.subscription.prefactor;

import app.util.coroutines.ViewModelExtensionsKt;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.FragmentKt;


import com.gheseland.android.R;
import com.lordaza.gogolia.subscription.prefactor.PreFactorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectToBankClickListener implements View.OnClickListener {
    public final PreFactorFragment fragment;

    public ConnectToBankClickListener(PreFactorFragment preFactorFragment) {
        this.fragment = preFactorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PreFactorFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Exact equality, so 99 still goes to the bank page and only 100 submits directly.
        if (this.fragment.getNavArgs().prefactor.getDiscountPercent() == 100) {
            ViewModelExtensionsKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), new PreFactorSubmitCoroutine(this.fragment, null));
            // Without this return the bank URL would also open after the coroutine launch.
            return;
        }
        PreFactorFragment preFactorFragment = this.fragment;
        StringBuilder url = new StringBuilder().append("https://shop.example").append("/connecttobank.aspx?uId=");
        url.append(preFactorFragment.getUserPreferences().getUserId());
        url.append("&pId=");
        url.append(preFactorFragment.getNavArgs().packageId);
        String str = preFactorFragment.getNavArgs().voucher;
        String plus = (str == null || str.length() == 0 ? 1 : 0) != 0 ? "" : Intrinsics.stringPlus("&gCode=", preFactorFragment.getNavArgs().voucher);
        url.append(plus);
        preFactorFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url.toString())));
        // The inclusive flag true also removes the dialog_subscription_plans destination itself,
        // so back navigation afterwards lands below the plans dialog.
        FragmentKt.findNavController(this.fragment).popBackStack(R.id.dialog_subscription_plans, true);
    }
}
