/*
 * Dismisses the media player dialog when the observed end event carries a non-null OnEnd. Null
 * emissions are ignored, such as the reset that the story loader writes before it registers this
 * observer.
 */
package app.mediaplayer.listener;

import androidx.lifecycle.Observer;

import app.story.event.StoryEvent;

import com.lordaza.gogolia.mediaplayer.ui.MediaPlayerDialog;

public final class DismissObserver implements Observer {
    public DismissObserver(final MediaPlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(final Object value) {
        // A non-null value of any other type throws ClassCastException here.
        final StoryEvent.OnEnd onEnd = (StoryEvent.OnEnd) value;
        if (onEnd != null) {
            dialog.dismiss();
        }
    }

    public final MediaPlayerDialog dialog;
}
