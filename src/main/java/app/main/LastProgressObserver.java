/*
 * Observer for last-progress story events delivered to MainActivity. Each non-null event is cast,
 * then the activity's main view model and the event's story id are fetched, and each is checked
 * for null.
 */
package app.main;

import androidx.lifecycle.Observer;

import app.story.event.StoryEvent;

import com.lordaza.gogolia.main.MainActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the last-progress event for a story.
 */
public final class LastProgressObserver implements Observer {
    public final MainActivity activity;

    public LastProgressObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        // An event of any other type throws ClassCastException, so this must observe a source of
        // OnLastProgress only.
        StoryEvent.OnLastProgress onLastProgress = (StoryEvent.OnLastProgress) obj;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Null events are skipped.
        if (onLastProgress != null) {
            // Only the view model and the story id are validated; nothing else is done with them.
            MainViewModel mainViewModel = mainActivity.getMainViewModel();
            String storyId = onLastProgress.getStoryId();
            // Throws NullPointerException with no message if getMainViewModel returned null.
            Objects.requireNonNull(mainViewModel);
            // A null storyId throws here.
            Intrinsics.checkNotNullParameter(storyId, "storyId");
        }
    }
}
