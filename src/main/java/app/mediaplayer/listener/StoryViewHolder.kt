/*
 * Binds one PlayListItem into a play-list row: title, cover image, thumbnail visibility, play
 * button and title color. The row click listener is set once at creation. The play-button listener
 * is set again on every bind. Both listeners are built from this holder.
 */
package app.mediaplayer.listener

import androidx.core.content.ContextCompat
import android.view.View
import app.database.models.story.ListItem
import app.database.models.story.PlayListItem
import app.mediaplayer.binding.MediaItemBinding
import app.ui.widget.ImageLoader
import com.lordaza.gogolia.mediaplayer.R

class StoryViewHolder(
    val binding: MediaItemBinding,
    val imageLoader: ImageLoader,
    @JvmField val onPlayClick: (position: Int) -> Unit,
    @JvmField val onItemClick: (position: Int) -> Unit
) :
    MultiViewViewHolder(binding.root) {

    init {
        itemView.setOnClickListener(ItemClickListener(this))
    }

    override fun bind(position: Int, multiViewItem: ListItem) {
        // Any other ListItem subtype throws IllegalStateException.
        check(multiViewItem is PlayListItem)
        super.bind(position, multiViewItem)

        binding.imgPlayButton.setOnClickListener(ItemSecondaryClickListener(this))
        binding.tvTitle.text = multiViewItem.story.title
        val isPreview = multiViewItem.story.isPreview
        binding.imgThumbnail.run {
            // The thumbnail shows only for preview stories, but the cover still loads into it
            // either way.
            visibility = if (isPreview) View.VISIBLE else View.GONE
        }

        imageLoader.load(
            multiViewItem.story.coverImage,
            binding.imgThumbnail,
            640,
            placeholderId = R.drawable.img_placeholder
        )

        binding.imgPlayButton.run {
            visibility = if (multiViewItem.isSelected) View.GONE else View.VISIBLE
        }

        // The selected row is the current story, so its play button is hidden and its title turns
        // yellow_500; every other row gets black.
        if (multiViewItem.isSelected) {
            binding.tvTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.yellow_500))
        } else {
            binding.tvTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
        }
    }
}
