/*
 * Click handler that closes the tag filter dialog and does nothing else. Tag selections are
 * written to the view model as each box is toggled, so closing needs no save step.
 */
package app.search.filter.tags;

import android.view.View;

import com.lordaza.gogolia.story.search.filter.FilterTagsDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final FilterTagsDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public DismissClickListener(FilterTagsDialog dialog) {
        this.dialog = dialog;
    }
}
