/*
 * Click handler that pops the gift-code screen off the navigation back stack by asking the
 * fragment's navigation controller to go up one level.
 */
package app.giftcode;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.lordaza.gogolia.giftCode.GiftCodeFragment;

public final class GiftCodeBackListener implements View.OnClickListener {
    public final GiftCodeFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentKt.findNavController(fragment).navigateUp();
    }

    public GiftCodeBackListener(GiftCodeFragment fragment) {
        this.fragment = fragment;
    }
}
