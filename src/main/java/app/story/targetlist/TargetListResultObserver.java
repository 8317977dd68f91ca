/*
 * Applies a target list load result to the screen. Both success and error hide the progress
 * indicator. Then an error shows its message in a snackbar, and a success submits the loaded items
 * to the fragment's adapter. Other result kinds leave the indicator and the list as they are.
 */
package app.story.targetlist;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.TargetListBinding;

import com.lordaza.gogolia.network.models.Resource;
import com.lordaza.gogolia.story.targetlist.TargetListFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public final class TargetListResultObserver implements Observer<Resource> {
    public final TargetListFragment fragment;

    @Override
    public final void onChanged(Resource it) {
        View view = null;
        if (it instanceof Resource.Error) {
            TargetListBinding binding = (TargetListBinding) fragment.getBinding();
            // The binding may be null, and in that case hiding the indicator is skipped.
            if (binding != null) {
                view = binding.progressIndicator;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            // Snackbar reads the int duration 2500 as milliseconds rather than as one of its
            // LENGTH constants.
            Snackbar.make(fragment.requireView(), ((Resource.Error) it).getMessage(), 2500).show();
        } else if (it instanceof Resource.Success) {
            TargetListBinding binding = (TargetListBinding) fragment.getBinding();
            if (binding != null) {
                view = binding.progressIndicator;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            fragment.getAdapter().submitList((List) ((Resource.Success) it).getData());
        }
    }

    public TargetListResultObserver(TargetListFragment fragment) {
        this.fragment = fragment;
    }
}
