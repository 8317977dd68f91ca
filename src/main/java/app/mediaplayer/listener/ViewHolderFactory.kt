/*
 * Serves as the adapter's holder provider. Each call inflates a play-list story row and wraps it
 * in a StoryViewHolder with the dialog's image loader and two ClickHandlers tied to the dialog.
 */
package app.mediaplayer.listener

import android.view.ViewGroup
import app.mediaplayer.binding.MediaItemBinding
import app.util.inflate
import com.lordaza.gogolia.mediaplayer.R
import com.lordaza.gogolia.mediaplayer.ui.MediaPlayerDialog

class ViewHolderFactory(
    private val dialog: MediaPlayerDialog
) : (ViewGroup, Int) -> MultiViewViewHolder {

    override fun invoke(parent: ViewGroup, viewType: Int): MultiViewViewHolder {
        // viewType is not used, so every type gets this same row layout.
        val binding = MediaItemBinding.bind(parent.inflate(R.layout.list_item_play_list_story))

        // Handler 0 serves the play button, handler 1 the item click
        return StoryViewHolder(
            binding,
            dialog.imageLoader.value,
            ClickHandler(0, dialog),
            ClickHandler(1, dialog)
        )
    }
}
