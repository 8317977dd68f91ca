/*
 * Matches sort options by id and compares contents by data-class equality, so flipping isSelected
 * on the option with id 1 rebinds that row instead of replacing it.
 */
package app.story.sort

import androidx.recyclerview.widget.DiffUtil

object SortItemDiff {
    val diffCallback = object : DiffUtil.ItemCallback<Sort>() {
        override fun areContentsTheSame(
            oldItem: Sort,
            newItem: Sort
        ): Boolean = newItem == oldItem

        override fun areItemsTheSame(
            oldItem: Sort,
            newItem: Sort
        ): Boolean = oldItem.id == newItem.id
    }
}
