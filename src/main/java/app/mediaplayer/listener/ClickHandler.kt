/*
 * Turns a playlist row position into playback on the dialog's player, which is looked up through
 * the view model at tap time.
 */
package app.mediaplayer.listener

import com.lordaza.gogolia.mediaplayer.ui.MediaPlayerDialog

/**
 * A tap on a playlist row of the player dialog (kind 0: its play button, 1: the row itself): the
 * service's player plays the story at that position.
 */
class ClickHandler(val kind: Int, private val dialog: MediaPlayerDialog) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val player = dialog.viewModel.mediaPlayerService?.player ?: return
        // NO_POSITION (-1) while the row is leaving the list.
        if (position < 0) return
        // Jumps to the start of the item at that playlist index, then starts playback.
        player.seekToDefaultPosition(position)
        player.playWhenReady = true
    }
}
