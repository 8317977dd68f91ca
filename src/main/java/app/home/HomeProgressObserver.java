/*
 * Shows or hides the home progress bar from each emitted Boolean: true makes it VISIBLE and false
 * makes it GONE.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.home.HomeFragment;

import app.ui.screens.databinding.FragmentHomeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HomeProgressObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        View view;
        HomeFragment homeFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue();
        FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
        // A null binding leaves view null, so the emitted value is dropped and nothing is shown or
        // hidden.
        if (fragmentHomeBinding == null) {
            view = null;
        } else {
            view = fragmentHomeBinding.progressBar;
        }
        if (view != null) {
            // GONE rather than INVISIBLE, so the hidden bar frees its layout space.
            view.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
        }
    }

    public HomeProgressObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
