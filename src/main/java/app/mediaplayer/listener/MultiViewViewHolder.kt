package app.mediaplayer.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.database.models.story.ListItem

/**
 * StoryListAdapter casts every holder to this type before binding.
 */
abstract class MultiViewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    // Does nothing by default; subclasses bind their item
    open fun bind(position: Int, multiViewItem: ListItem) {}
}
