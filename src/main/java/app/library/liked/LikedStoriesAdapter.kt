/*
 * Shows liked story previews in a RecyclerView list, diffing list updates with
 * StoryPreviewDiffCallback. onCreateViewHolder inflates the compact row layout and gives each
 * holder the image loader and both index callbacks, and the holder wires its own click listeners.
 * onBindViewHolder then fills in the title and cover thumbnail for the item at that position.
 */
package app.library.liked

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.library.cached.bindings.StoryItemCompactBinding
import app.ui.diff.StoryPreviewDiffCallback
import app.ui.widget.ImageLoader
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.gheseland.android.R
import app.util.inflate
import app.util.loadImage

class LikedStoriesAdapter(
    private val imageLoader: ImageLoader,
    private val onStoryClicked: (Int) -> Unit,
    private val onDislikeClicked: (Int) -> Unit,
) : ListAdapter<StoryPreview, LikedStoryViewHolder>(
    StoryPreviewDiffCallback,
) {

    override fun onBindViewHolder(holder: LikedStoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvTitle.text = item.title
        // The holder's loader, which is the adapter's own, fetches the cover at a max width of 320
        // and is given the placeholder drawable.
        holder.imageLoader.loadImage(
            downloadUrl = item.coverImage,
            imageView = holder.binding.imgThumbnail,
            maxWidth = 320,
            placeholder = R.drawable.img_placeholder,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikedStoryViewHolder {
        return LikedStoryViewHolder(
            binding = StoryItemCompactBinding.bind(
                parent.inflate(R.layout.list_item_liked_story),
            ),
            imageLoader = imageLoader,
            onStoryClicked = onStoryClicked,
            onDislikeClicked = onDislikeClicked,
        )
    }
}
