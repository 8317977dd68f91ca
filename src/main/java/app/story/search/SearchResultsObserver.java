/*
 * Passes each observed search result list straight to the fragment's results adapter, without
 * copying or filtering; the same list instance reaches submitList, including a null list.
 */
package app.story.search;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.story.search.SearchStoryFragment;

import java.util.List;

public final class SearchResultsObserver implements Observer {
    public final SearchStoryFragment fragment;

    public SearchResultsObserver(SearchStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SearchStoryFragment fragment = this.fragment;
        List list = (List) obj;
        fragment.getResultsAdapter().submitList(list);
    }
}
