package app.story.filter;

import android.view.View;

import com.lordaza.gogolia.story.filter.FilterFragment;

/**
 * Reset button handler. All state changes happen in the view model's clearFilters.
 */
public final class FilterResetClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public FilterResetClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FilterFragment fragment = this.fragment;
        fragment.getFilterViewModel().clearFilters();
    }
}
