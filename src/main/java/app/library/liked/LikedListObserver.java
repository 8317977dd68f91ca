/*
 * Feeds each emitted list of liked stories into the fragment's adapter and sets the empty-state
 * view's visibility from that same list. The adapter must already be set when a value arrives. The
 * binding may be null, and then only the adapter changes.
 */
package app.library.liked;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.lordaza.gogolia.library.liked.LikedStoriesFragment;

import java.util.List;

import app.library.cached.bindings.LikedStoriesBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LikedListObserver implements Observer {
    public final LikedStoriesFragment fragment;

    public LikedListObserver(LikedStoriesFragment likedStoriesFragment) {
        this.fragment = likedStoriesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LikedStoriesFragment likedStoriesFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(likedStoriesFragment, "this$0");
        ListAdapter listAdapter = likedStoriesFragment.listAdapter;
        View view = null;
        // A null listAdapter means the late-set property was never assigned, and the code after
        // this branch throws UninitializedPropertyAccessException.
        if (listAdapter != null) {
            listAdapter.submitList(list);
            // The empty state is shown only when there are no stories
            boolean isEmpty = list.isEmpty();
            // Without a binding, the empty state keeps its visibility.
            LikedStoriesBinding likedStoriesBinding = likedStoriesFragment.binding;
            if (likedStoriesBinding != null) {
                view = likedStoriesBinding.emptyState;
            }
            if (view != null) {
                // For example, an empty list gives VISIBLE and a list of three stories gives GONE.
                view.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
