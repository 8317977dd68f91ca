/*
 * Diffs message lists for ListAdapter: items with equal ids count as one row, which is rebound
 * only when oldItem == newItem is false.
 */
package app.messaging.list.adapter

import androidx.recyclerview.widget.DiffUtil
import app.database.models.Message

internal class MessageDiffCallback : DiffUtil.ItemCallback<Message>() {

    override fun areItemsTheSame(
        oldItem: Message,
        newItem: Message,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: Message,
        newItem: Message,
    ): Boolean {
        return oldItem == newItem
    }

}
