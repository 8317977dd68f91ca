/*
 * On click, shows the fragment's lock-info string resource as a message on the fragment's root
 * view.
 */
package app.story.details;

import app.util.ViewUtilsKt;
import android.view.View;

import com.lordaza.gogolia.story.R;
import com.lordaza.gogolia.story.details.StoryFragment;

public final class LockInfoClickListener implements View.OnClickListener {
    public final StoryFragment fragment;

    @Override
    public final void onClick(View v) {
        StoryFragment storyFragment = this.fragment;
        String string = storyFragment.getString(R.string.lock_info_message);
        // requireView throws IllegalStateException if the fragment has no view, so this relies on
        // clicks arriving only while it is attached.
        View requireView = storyFragment.requireView();
        ViewUtilsKt.showMessage(requireView, string);
    }

    public LockInfoClickListener(StoryFragment fragment) {
        this.fragment = fragment;
    }
}
