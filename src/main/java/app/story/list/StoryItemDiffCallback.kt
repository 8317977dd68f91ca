package app.story.list

import androidx.recyclerview.widget.DiffUtil
import app.database.models.story.ListItem

object StoryItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    /**
     * Identity is the item id alone.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // Items with the same id always count as unchanged, so field changes never rebind them.
        return true
    }
}
