/*
 * Writes the unread count as text into the same contact-row label whose visibility
 * UnreadBadgeObserver controls, so what the user sees depends on both observers.
 */
package app.profile.prefs;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.profile.databinding.ContactItemBinding;
import app.ui.profile.databinding.ProfileFragmentBinding;

import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows each new unread count in the contact row's label. The binding or contact row can be null, so
 * each link is checked and the update is dropped rather than kept for later.
 */
public final class UnreadCountObserver implements Observer {

    public final ProfileFragment fragment;

    public UnreadCountObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ProfileFragment fragment = this.fragment;
        // A value of any other type throws ClassCastException here.
        Integer unreadCount = (Integer) o;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ProfileFragmentBinding binding = fragment.binding;

        // Stays null unless both the binding and the contact row exist.
        TextView labelText = null;
        if (binding != null) {
            ContactItemBinding contactItemBinding = binding.contactLayout;
            if (contactItemBinding != null) {
                labelText = contactItemBinding.labelText;
            }
        }

        if (labelText != null) {
            // String.valueOf on a null Integer yields the text "null" rather than throwing; a
            // count of 3 shows as "3".
            labelText.setText(String.valueOf(unreadCount));
        }
    }
}
