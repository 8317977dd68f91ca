/*
 * Rebuilds the filter value list whenever the observed list changes. Each non-null FilterItem is
 * recreated with the same id, value, filter type and selected flag, and the new list is submitted
 * to the fragment's value adapter.
 */
package app.story.filter;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.network.models.story.FilterType;
import com.lordaza.gogolia.story.filter.FilterFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FilterListObserver implements Observer {
    public final FilterFragment fragment;

    public FilterListObserver(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FilterFragment fragment = this.fragment;
        List list = (List) obj;
        ArrayList copies = new ArrayList<>();
        // A null list leaves copies empty, so an empty list is submitted.
        if (list != null) {
            // Copy each item so the adapter receives new instances
            for (FilterItem item : (List<FilterItem>) CollectionsKt.filterNotNull(list)) {
                // filterNotNull has already dropped null entries, so item is never null here.
                int id = item.getId();
                String name = item.getValue();
                FilterType filterType = item.getFilterType();
                boolean selected = item.isSelected();
                copies.add(new FilterItem(id, name, filterType, selected));
            }
        }
        fragment.getValueAdapter().submitList(CollectionsKt.toList(copies));
    }
}
