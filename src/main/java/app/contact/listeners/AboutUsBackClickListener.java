/*
 * Navigates up one level in the owning fragment's NavController on a click. The clicked view
 * itself is ignored.
 */
package app.contact.listeners;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.lordaza.gogolia.contactUs.AboutUsFragment;

public final class AboutUsBackClickListener implements View.OnClickListener {

    public final AboutUsFragment fragment;

    public AboutUsBackClickListener(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutUsFragment aboutUsFragment = this.fragment;
        // findNavController throws IllegalStateException if the fragment is not hosted in a
        // navigation host.
        FragmentKt.findNavController(aboutUsFragment).navigateUp();
    }
}
