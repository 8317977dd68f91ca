/*
 * Copies each observed list of title filters into new TitleFilter objects and submits them to the
 * fragment's titles adapter. Every emission, null included, replaces the adapter's whole list.
 */
package app.story.filter;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.network.models.story.FilterType;
import com.lordaza.gogolia.story.filter.FilterFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Mirrors the observed title filters into the fragment's titles adapter on every change.
 */
public final class TitleFiltersObserver implements Observer {
    public final FilterFragment fragment;

    public TitleFiltersObserver(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FilterFragment fragment = this.fragment;
        Iterable iterable = (List) obj;
        // A fresh list is built on every change, and toList below copies it once more, so the
        // adapter never holds the observed list.
        ArrayList copies = new ArrayList<>();
        if (iterable != null) {
            // Copy each item so the adapter receives new instances
            for (TitleFilter title : (Iterable<TitleFilter>) iterable) {
                int titleRes = title.getTitle();
                FilterType filter = title.getFilter();
                int count = title.getSelectedCount();
                boolean selected = title.isSelected();
                // Each copy is rebuilt from the four constructor values, so two observed titles
                // give two new objects in the same order.
                copies.add(new TitleFilter(titleRes, filter, count, selected));
            }
        }
        // A null value still submits the empty copy list, which clears the titles adapter instead
        // of leaving stale rows.
        fragment.getTitleAdapter().submitList(CollectionsKt.toList(copies));
    }
}
