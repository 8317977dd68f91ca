package app.mediaplayer.listener;

import androidx.lifecycle.Observer;

import b.f.a.b.o0;

import com.lordaza.gogolia.mediaplayer.ui.MediaPlayerDialog;

public final class PlayerObserver implements Observer {
    public PlayerObserver(final MediaPlayerDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The emitted value itself must be non-null, because its field is read without a check.
     */
    @Override
    public final void onChanged(final Object value) {
        final m.h player = (m.h) value;
        // A missing player means playback is over, so the dialog closes
        if (player.d != null) {
            // The player is attached only while the dialog still has a binding; otherwise the
            // value is dropped.
            if (this.dialog.binding != null &&
                    this.dialog.binding.playerView != null) {
                this.dialog.binding.playerView.setPlayer((o0) player.d);
            }
        } else {
            this.dialog.dismiss();
        }
    }

    public final MediaPlayerDialog dialog;
}
