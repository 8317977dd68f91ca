/*
 * Base holder for the story list; bind does nothing unless a subclass overrides it.
 */
package app.story.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.database.models.story.ListItem

abstract class MultiViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    open fun bind(position: Int, multiViewItem: ListItem){

    }
}
