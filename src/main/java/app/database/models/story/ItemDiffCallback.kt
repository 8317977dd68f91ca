/*
 * DiffUtil callback for list rows: identity is decided by id, and contents by the selection flag
 * alone.
 */
package app.database.models.story

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // Throws IllegalStateException if either item is not a PlayListItem.
        check(oldItem is PlayListItem)
        check(newItem is PlayListItem)
        // Other story fields are not compared, so a row with the same selection counts as
        // unchanged.
        return oldItem.isSelected == newItem.isSelected
    }

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.id == newItem.id
    }
}
