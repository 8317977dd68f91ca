/*
 * Feeds each emitted story list into the cached-stories adapter and sets the empty-state view to
 * match. The adapter must be set before the first value arrives. The binding may be absent, and
 * then only the adapter is updated.
 */
package app.library.cached.observers;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.lordaza.gogolia.library.cached.CachedStoriesFragment;

import java.util.List;

import app.library.cached.bindings.CachedStoriesBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CachedListObserver implements Observer {
    public final CachedStoriesFragment fragment;

    public CachedListObserver(CachedStoriesFragment cachedStoriesFragment) {
        this.fragment = cachedStoriesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CachedStoriesFragment cachedStoriesFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(cachedStoriesFragment, "this$0");
        ListAdapter listAdapter = cachedStoriesFragment.listAdapter;
        View view = null;
        // listAdapter is a late-set property; if it is still null, the code after this branch
        // throws UninitializedPropertyAccessException naming it.
        if (listAdapter != null) {
            listAdapter.submitList(list);
            // The empty state is shown only when there are no stories
            boolean isEmpty = list.isEmpty();
            CachedStoriesBinding cachedStoriesBinding = cachedStoriesFragment.binding;
            if (cachedStoriesBinding != null) {
                view = cachedStoriesBinding.emptyState;
            }
            if (view != null) {
                view.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
        throw null;
    }
}
