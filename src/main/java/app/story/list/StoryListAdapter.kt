/*
 * Displays the mixed story and banner list with ListAdapter diffing, by default through
 * StoryItemDiffCallback. Each item's getViewType picks the view type, the injected provider builds
 * a holder for it, and binding hands the position and item to that holder's bind.
 */
package app.story.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.database.models.story.ListItem

class StoryListAdapter(
    private val viewHolderProvider: (parent: ViewGroup, viewType: Int) -> MultiViewHolder,
    diffUtil: DiffUtil.ItemCallback<ListItem> = StoryItemDiffCallback,
) : ListAdapter<ListItem, MultiViewHolder>(
    diffUtil
) {
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getViewType()
    }

    override fun onBindViewHolder(holder: MultiViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiViewHolder {
        return viewHolderProvider(parent, viewType)
    }

}
