/*
 * Pushes each list emitted by the observed LiveData into the home fragment's adapter, where
 * submitList diffs it against the shown list and updates only the rows that changed.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.home.HomeFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeListObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.getAdapter().submitList(list);
    }

    public HomeListObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
