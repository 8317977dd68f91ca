/*
 * Shows or hides the filter screen's reset button from an observed list. The button is VISIBLE
 * when the list is non-null and has entries, and GONE otherwise.
 */
package app.story.filter;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.FilterBinding;

import com.lordaza.gogolia.core.base.ViewBindingBaseFragment;
import com.lordaza.gogolia.story.filter.FilterFragment;

import java.util.Collection;
import java.util.List;

public final class FilterVisibilityObserver implements Observer {
    public final FilterFragment fragment;

    public FilterVisibilityObserver(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ViewBindingBaseFragment fragment = this.fragment;
        // The value is cast to List but is read only as a Collection for the emptiness check.
        Collection collection = (List) obj;
        FilterBinding binding = (FilterBinding) fragment.getBinding();
        View view;
        // A null binding leaves the button's visibility unchanged.
        if (binding == null) {
            view = null;
        } else {
            view = binding.resetButton;
        }
        if (view != null) {
            // Visible only when the list has entries
            view.setVisibility(collection != null && !collection.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
