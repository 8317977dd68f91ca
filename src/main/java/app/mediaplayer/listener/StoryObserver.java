/*
 * Navigates away from the media player dialog each time the observed LiveData emits a Destination,
 * by passing the dialog and that destination to ViewUtilsKt.navigateTo.
 */
package app.mediaplayer.listener;

import androidx.lifecycle.Observer;

import app.navigation.Destination;

import com.lordaza.gogolia.mediaplayer.ui.MediaPlayerDialog;

import app.ui.util.ViewUtilsKt;

public final class StoryObserver implements Observer {
    public StoryObserver(final MediaPlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(final Object value) {
        // Observer is used raw, so the cast is unchecked; a value of another type throws
        // ClassCastException.
        final Destination destination = (Destination) value;
        ViewUtilsKt.navigateTo(dialog, destination);
    }

    public final MediaPlayerDialog dialog;
}
