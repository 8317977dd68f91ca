/*
 * Displays each observed String message on the search fragment's root view through the shared
 * showMessage helper.
 */
package app.story.search;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.util.ViewUtilsKt;

import com.lordaza.gogolia.story.search.SearchStoryFragment;

public final class SearchMessageObserver implements Observer {
    public final SearchStoryFragment fragment;

    public SearchMessageObserver(SearchStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        String message = (String) obj;
        // requireView throws IllegalStateException when the fragment has no view, so messages must
        // arrive only while its view exists.
        View view = fragment.requireView();
        ViewUtilsKt.showMessage(view, message);
    }
}
