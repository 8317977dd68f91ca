/*
 * Receives each new preference list from the profile screen and hands it unchanged to the
 * fragment's preference adapter.
 */
package app.profile.prefs;

import androidx.lifecycle.Observer;

import app.profile.ui.PreferenceAdapter;

import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileListObserver implements Observer {

    public final ProfileFragment fragment;

    public ProfileListObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ProfileFragment fragment = this.fragment;
        List list = (List) o;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The list is passed through as it arrives, null included; no copying or filtering happens
        // here.
        fragment.getPrefAdapter().submitList(list);
    }
}
