/*
 * Tells DiffUtil how to match story previews: items match by storyId, and the contents of matched
 * items always count as the same.
 */
package app.ui.diff

import androidx.recyclerview.widget.DiffUtil
import com.lordaza.gogolia.database.models.story.StoryPreview

object StoryPreviewDiffCallback : DiffUtil.ItemCallback<StoryPreview>() {

    override fun areItemsTheSame(oldItem: StoryPreview, newItem: StoryPreview) =
        oldItem.storyId == newItem.storyId

    override fun areContentsTheSame(oldItem: StoryPreview, newItem: StoryPreview) =
        true
}
