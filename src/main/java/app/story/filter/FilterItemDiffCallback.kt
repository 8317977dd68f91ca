/*
 * Tells DiffUtil how to compare filter value rows: a row's identity is its value text, and its
 * content is its selection state.
 */
package app.story.filter

import androidx.recyclerview.widget.DiffUtil
import app.database.models.story.ListItem

class FilterItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // check throws IllegalStateException if any other ListItem reaches this callback.
        check(oldItem is FilterItem)
        check(newItem is FilterItem)
        // Identity uses value, not id, so two items with equal text count as the same row.
        return oldItem.value == newItem.value
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        check(oldItem is FilterItem)
        check(newItem is FilterItem)
        return oldItem.isSelected == newItem.isSelected
    }
}
