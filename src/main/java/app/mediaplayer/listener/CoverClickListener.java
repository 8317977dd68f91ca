/*
 * Forwards every click on its view to the state view model's publishStory. That view model is
 * fetched from the dialog at click time rather than stored.
 */
package app.mediaplayer.listener;

import android.view.View;

import com.lordaza.gogolia.mediaplayer.ui.MediaPlayerDialog;

public final class CoverClickListener implements View.OnClickListener {
    public CoverClickListener(final MediaPlayerDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Any click on the action view asks the state view model to publish the story.
     */
    @Override
    public final void onClick(final View v) {
        dialog.getStateViewModel().publishStory();
    }

    public final MediaPlayerDialog dialog;
}
