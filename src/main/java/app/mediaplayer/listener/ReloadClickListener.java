package app.mediaplayer.listener;

import android.view.View;

import com.lordaza.gogolia.mediaplayer.ui.MediaPlayerDialog;

public final class ReloadClickListener implements View.OnClickListener {
    public ReloadClickListener(final MediaPlayerDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Reload asks the state view model to publish the story again.
     */
    @Override
    public final void onClick(final View v) {
        dialog.getStateViewModel().publishStory();
    }

    public final MediaPlayerDialog dialog;
}
