/*
 * Shows ListItem rows in a RecyclerView, diffing new lists with the given callback and asking the
 * provider for a holder per view type.
 */
package app.mediaplayer.listener

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.database.models.story.ListItem

class StoryListAdapter(
    val viewHolderProvider: (
        parent: ViewGroup,
        viewType: Int
    ) -> MultiViewViewHolder,
    diffUtil: DiffUtil.ItemCallback<ListItem>
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(diffUtil) {

    override fun getItemViewType(position: Int): Int {
        // The provider receives this value as viewType when it creates holders.
        return getItem(position).getViewType()
    }

    /**
     * The cast holds because the provider only returns MultiViewViewHolder; the holder does its
     * own binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MultiViewViewHolder).bind(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolderProvider.invoke(
            parent,
            viewType
        )
    }
}
