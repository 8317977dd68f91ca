/*
 * Shows one story card. bind takes a StoryPreview, sets the title and the free and multi-image
 * markers from its flags, and loads the cover into the thumbnail with a placeholder. Clicks go to
 * a listener created in init from this holder.
 */
package app.story.list

import androidx.core.view.isVisible
import app.database.models.story.ListItem
import app.ui.binding.StoryCardBinding
import app.ui.widget.ImageLoader
import app.util.loadImage
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.story.R

class StoryViewHolder(
    val binding: StoryCardBinding,
    val imageLoader: ImageLoader,
    @JvmField val onClick: (Int) -> Unit
):MultiViewHolder(binding.root){
    init {
        itemView.setOnClickListener(AdapterPositionClickListener(this))
    }

    override fun bind(position: Int, multiViewItem: ListItem) {
        // Throws IllegalStateException for any other item type.
        check(multiViewItem is StoryPreview)
        with(multiViewItem){
            binding.titleText.text = title
            binding.imgFreeLabel.isVisible = isFree
            binding.imgMulti.isVisible = isMultiImage
            imageLoader.loadImage(
                coverImage, binding.imgThumbnail,  maxWidth = 640, placeholder = R.drawable.img_placeholder
            )
        }
    }
}
