package app.mediaplayer.listener;

import android.view.View;

import com.lordaza.gogolia.mediaplayer.ui.MediaPlayerDialog;

public final class CloseClickListener implements View.OnClickListener {
    public CloseClickListener(final MediaPlayerDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Close does not dismiss directly; it publishes the story instead.
     */
    @Override
    public final void onClick(final View v) {
        dialog.getStateViewModel().publishStory();
    }

    public final MediaPlayerDialog dialog;
}
