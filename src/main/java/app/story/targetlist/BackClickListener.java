/*
 * Click handler for the target list screen's back control that asks the fragment's navigation
 * controller to go up one level.
 */
package app.story.targetlist;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.lordaza.gogolia.story.targetlist.TargetListFragment;

public final class BackClickListener implements View.OnClickListener {
    public final TargetListFragment fragment;

    @Override
    public final void onClick(View v) {
        FragmentKt.findNavController(fragment).navigateUp();
    }

    public BackClickListener(TargetListFragment fragment) {
        this.fragment = fragment;
    }
}
