/*
 * Toggles the search screen's empty-state view from an observed Boolean: true makes it VISIBLE,
 * and false makes it GONE.
 */
package app.story.search;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.SearchStoryBinding;

import com.lordaza.gogolia.core.base.ViewBindingBaseFragment;
import com.lordaza.gogolia.story.search.SearchStoryFragment;

public final class SearchEmptyObserver implements Observer {
    public final SearchStoryFragment fragment;

    public SearchEmptyObserver(SearchStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ViewBindingBaseFragment fragment = this.fragment;
        Boolean value = (Boolean) obj;
        // Unboxing throws NullPointerException if a null Boolean is posted, so the observed value
        // must be true or false.
        boolean booleanValue = value;
        SearchStoryBinding binding = (SearchStoryBinding) fragment.getBinding();
        View view;
        // With no binding there is no view to update, and this value is dropped.
        if (binding == null) {
            view = null;
        } else {
            view = binding.emptyView;
        }
        if (view != null) {
            view.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
        }
    }
}
