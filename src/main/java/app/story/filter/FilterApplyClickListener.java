/*
 * Closes the filter screen when its apply button is clicked, after first asking the fragment's
 * filter view model to apply the chosen filters, so the filters are applied before the screen is
 * left.
 */
package app.story.filter;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.lordaza.gogolia.story.filter.FilterFragment;

public final class FilterApplyClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public FilterApplyClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FilterFragment fragment = this.fragment;
        FilterViewModel viewModel = fragment.getFilterViewModel();
        viewModel.applyFilters();
        FragmentKt.findNavController(fragment).navigateUp();
    }
}
