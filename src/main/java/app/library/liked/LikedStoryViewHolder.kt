/*
 * Holds a row's binding and image loader. At construction it attaches one click listener to the
 * whole row and another to the dislike button, and each listener gets its callback plus this
 * holder.
 */
package app.library.liked

import androidx.recyclerview.widget.RecyclerView
import app.library.cached.bindings.StoryItemCompactBinding
import app.ui.widget.ImageLoader

class LikedStoryViewHolder(
    val binding: StoryItemCompactBinding,
    val imageLoader: ImageLoader,
    onStoryClicked: (Int) -> Unit,
    onDislikeClicked: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Listeners are set once here and not in onBindViewHolder, so rebinding a recycled holder does
     * not reassign them.
     */
    init {
        binding.root.setOnClickListener(
            LikedStoryClickListener(
                onStoryClicked,
                this,
            ),
        )
        binding.imgDislikeButton.setOnClickListener(
            LikedDislikeClickListener(
                onDislikeClicked,
                this,
            ),
        )
    }
}
