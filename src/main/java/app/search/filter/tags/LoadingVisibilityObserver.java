/*
 * Observes a loading flag and shows the tag filter dialog's progress view while the flag is true.
 * While it is false, the view is set to GONE, which also removes it from layout.
 */
package app.search.filter.tags;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.FilterTagsBinding;

import com.lordaza.gogolia.story.search.filter.FilterTagsDialog;

public final class LoadingVisibilityObserver implements Observer<Boolean> {
    public final FilterTagsDialog dialog;

    @Override
    public final void onChanged(Boolean it) {
        // Unboxing here throws if a null Boolean is posted.
        boolean visible = it;
        FilterTagsBinding binding = dialog.binding;
        View view;
        // When the dialog has no binding, the change is dropped rather than applied later.
        if (binding == null) {
            view = null;
        } else {
            view = binding.progress;
        }
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public LoadingVisibilityObserver(FilterTagsDialog dialog) {
        this.dialog = dialog;
    }
}
