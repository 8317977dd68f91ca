/*
 * Forwards each click to publishStory on the state view model, which is looked up from the dialog
 * on every click rather than held by the listener.
 */
package app.mediaplayer.listener;

import android.view.View;

import com.lordaza.gogolia.mediaplayer.ui.MediaPlayerDialog;

public final class NarratorClickListener implements View.OnClickListener {
    public NarratorClickListener(final MediaPlayerDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * A tap on the narrator line asks the state view model to publish the story.
     */
    @Override
    public final void onClick(final View v) {
        dialog.getStateViewModel().publishStory();
    }

    public final MediaPlayerDialog dialog;
}
