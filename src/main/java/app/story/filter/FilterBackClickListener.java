/*
 * Closes the filter screen on a click by navigating up; unlike the apply handler, it makes no call
 * to the filter view model before leaving.
 */
package app.story.filter;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.lordaza.gogolia.story.filter.FilterFragment;

public final class FilterBackClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public FilterBackClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FilterFragment fragment = this.fragment;
        FragmentKt.findNavController(fragment).navigateUp();
    }
}
