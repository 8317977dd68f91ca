/*
 * Attaches the player that arrives as the first element of each emitted pair to the dialog's
 * player controls. When that first element is null, the dialog is dismissed; the second element is
 * never read.
 */
package app.mediaplayer.listener;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.Player;

import com.lordaza.gogolia.mediaplayer.ui.MediaPlayerDialog;

public final class PlayerObserver implements Observer {
    public PlayerObserver(final MediaPlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(final Object value) {
        final kotlin.Pair player = (kotlin.Pair) value;
        // A missing player means playback is over, so the dialog closes
        if (player.getFirst() != null) {
            // The player is attached only while the dialog has a binding with controls; otherwise
            // the emission is dropped rather than kept for later.
            if (this.dialog.binding != null &&
                    this.dialog.binding.playerView != null) {
                this.dialog.binding.playerView.setPlayer((Player) player.getFirst());
            }
        } else {
            this.dialog.dismiss();
        }
    }

    public final MediaPlayerDialog dialog;
}
