/*
 * Observer that shows each emitted String as a message on the story fragment's root view.
 */
package app.story.details;

import android.view.View;

import androidx.lifecycle.Observer;

import app.util.ViewUtilsKt;

import com.lordaza.gogolia.story.details.StoryFragment;

public final class StoryMessageObserver implements Observer {
    public final StoryFragment fragment;

    public StoryMessageObserver(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onChanged(Object object) {
        String message = (String) object;
        // requireView throws when the fragment has no view, so values must arrive while the view
        // exists.
        View view = this.fragment.requireView();
        ViewUtilsKt.showMessage(view, message);
    }
}
