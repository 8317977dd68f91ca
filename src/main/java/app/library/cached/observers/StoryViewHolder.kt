/*
 * Wires one cached-story row's clicks: tapping the row calls onStoryClicked and tapping the delete
 * button calls onDeleteClicked.
 */
package app.library.cached.observers

import androidx.recyclerview.widget.RecyclerView
import app.library.cached.bindings.StoryItemBinding
import app.ui.widget.ImageLoader

class StoryViewHolder(
  val binding: StoryItemBinding,
  val imageLoader: ImageLoader,
  onStoryClicked: (Int) -> Unit,
  onDeleteClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * The callbacks are plain constructor parameters and are not stored, so they are used only here.
   */
  init {
    binding.root.setOnClickListener(CachedStoryClickListener(onStoryClicked, this))
    binding.imgDeleteButton.setOnClickListener(CachedDeleteClickListener(onDeleteClicked, this))
  }

}
