/*
 * Holds a message row's binding. Each card click passes the holder's current adapterPosition,
 * which can be NO_POSITION, to onMessageClicked.
 */
package app.messaging.list.adapter

import androidx.recyclerview.widget.RecyclerView
import app.messaging.binding.MessageItemBinding

class MessageViewHolder(
    val binding: MessageItemBinding,
    @JvmField val onMessageClicked: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root){

    init {
        binding.card.setOnClickListener { onMessageClicked(adapterPosition) }
    }

}
