/*
 * Binds a StoryPreview item to a compact story card, filling in the title, two optional labels and
 * a cover thumbnail; the click listener is attached once per holder.
 */
package app.story.list

import android.view.View
import app.database.models.story.ListItem
import app.ui.binding.StoryCardCompactBinding
import app.ui.widget.ImageLoader
import app.util.loadImage
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.story.R

class StoryPreviewViewHolder(
    private val binding: StoryCardCompactBinding,
    private val imageLoader: ImageLoader,
    @JvmField val onClick: (Int) -> Unit
) : MultiViewViewHolder(binding.root) {
    init {
        itemView.setOnClickListener(ItemPositionClickListener(this))
    }

    override fun bind(position: Int, multiViewItem: ListItem) {
        // Throws IllegalStateException if the adapter hands over any other ListItem type.
        check(multiViewItem is StoryPreview)
        binding.titleText.text = multiViewItem.title
        // Both branches are set because holders are recycled; GONE also drops the label's layout
        // space.
        binding.imgFreeLabel.visibility = if (multiViewItem.isFree) View.VISIBLE else View.GONE
        binding.imgMulti.visibility = if (multiViewItem.isMultiImage) View.VISIBLE else View.GONE
        imageLoader.loadImage(
            downloadUrl = multiViewItem.coverImage,
            imageView = binding.imgThumbnail,
            maxWidth = 640,
            placeholder = R.drawable.img_placeholder
        )
    }
}
