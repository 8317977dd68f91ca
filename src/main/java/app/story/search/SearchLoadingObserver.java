/*
 * Shows the search screen's loading view while the observed Boolean is true and hides it when
 * false; GONE means the view also takes no layout space.
 */
package app.story.search;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.SearchStoryBinding;

import com.lordaza.gogolia.core.base.ViewBindingBaseFragment;
import com.lordaza.gogolia.story.search.SearchStoryFragment;

public final class SearchLoadingObserver implements Observer {
    public final SearchStoryFragment fragment;

    public SearchLoadingObserver(SearchStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ViewBindingBaseFragment fragment = this.fragment;
        Boolean value = (Boolean) obj;
        // A null value would throw NullPointerException during this auto-unboxing, so only true or
        // false may be posted.
        boolean booleanValue = value;
        SearchStoryBinding binding = (SearchStoryBinding) fragment.getBinding();
        View view;
        // If getBinding returns null, the call ends without any effect.
        if (binding == null) {
            view = null;
        } else {
            view = binding.loadingView;
        }
        if (view != null) {
            view.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
        }
    }
}
