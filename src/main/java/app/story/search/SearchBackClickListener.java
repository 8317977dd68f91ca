/*
 * Serves as the search screen's back button: a tap sets the view model's navigation event to
 * Destination.Initial. No view is read, and every tap sets the same value.
 */
package app.story.search;

import android.view.View;

import app.navigation.Destination;

import com.lordaza.gogolia.story.search.SearchStoryFragment;

public final class SearchBackClickListener implements View.OnClickListener {
    public final SearchStoryFragment fragment;

    public SearchBackClickListener(SearchStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchStoryFragment fragment = this.fragment;
        // Posts Initial instead of navigating directly. SearchNavigationObserver turns this into
        // navigateUp.
        fragment.getViewModel().getNavigationEvent().setValue(Destination.Initial.INSTANCE);
    }
}
