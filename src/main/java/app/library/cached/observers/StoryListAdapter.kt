/*
 * Lists cached story previews, binding each row's title and cover thumbnail. The open and delete
 * callbacks are handed to every holder unchanged, so they receive only an index, not the story
 * itself. Unlike HomeAdapter, nothing here resolves that index to a StoryPreview, so the receiver
 * must look it up in its own list. That list has to line up with this adapter's.
 */
package app.library.cached.observers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.library.cached.bindings.StoryItemBinding
import app.ui.diff.StoryPreviewDiffCallback
import app.ui.widget.ImageLoader
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.gheseland.android.R

class StoryListAdapter(
  val imageLoader: ImageLoader,
  val onStoryClicked: (Int) -> Unit,
  val onDeleteClicked: (Int) -> Unit
) : ListAdapter<StoryPreview, RecyclerView.ViewHolder>(StoryPreviewDiffCallback) {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder creates only StoryViewHolder instances.
    val viewHolder = holder as StoryViewHolder
    val item = getItem(position)

    viewHolder.binding.tvTitle.text = item.title
    // The cover is loaded with the 320 argument and a placeholder drawable passed by name.
    viewHolder
      .imageLoader
      .load(
        item.cover,
        viewHolder.binding.imgThumbnail,
        320,
        placeholderId = R.drawable.img_placeholder
      )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    val layoutInflater = LayoutInflater.from(parent.context)

    val storyItemBinding =
      StoryItemBinding.bind(
        layoutInflater.inflate(
          R.layout.list_item_cached_story,
          parent,
          false
        )
      )

    // A new holder is made per row, but all of them share the same two callback instances.
    return StoryViewHolder(
      storyItemBinding,
      imageLoader,
      onStoryClicked,
      onDeleteClicked
    )
  }

}
