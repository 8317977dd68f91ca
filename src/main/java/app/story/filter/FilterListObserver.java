package app.story.filter;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.network.models.story.FilterType;
import com.lordaza.gogolia.story.filter.FilterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Mirrors the observed filter list into the fragment's items adapter each time the value changes.
 */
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
        if (list != null) {
            // Copy each item so the adapter receives new instances
            for (FilterItem item : (ArrayList<FilterItem>) m.r.c.c(list)) {
                int id = item.getId();
                String name = item.name;
                FilterType filterType = item.filterType;
                boolean selected = item.selected;
                copies.add(new FilterItem(id, name, filterType, selected));
            }
        }
        // A null list still submits the empty copy list, so the adapter is cleared instead of
        // keeping the old rows.
        fragment.getItemsAdapter().submitList(m.r.c.o(copies));
    }
}
