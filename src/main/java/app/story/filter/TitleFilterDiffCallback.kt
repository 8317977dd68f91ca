/*
 * Compares title rows for DiffUtil: rows match by id, and one is redrawn only when its count or
 * current-category flag changes.
 */
package app.story.filter

import androidx.recyclerview.widget.DiffUtil
import app.database.models.story.ListItem

class TitleFilterDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    /**
     * Unlike areContentsTheSame, this has no type check and accepts any ListItem.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        check(oldItem is TitleFilter)
        check(newItem is TitleFilter)
        return oldItem.selectedCount == newItem.selectedCount && oldItem.isSelected ==
                newItem.isSelected
    }
}
