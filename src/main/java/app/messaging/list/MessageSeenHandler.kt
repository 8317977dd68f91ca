package app.messaging.list

import app.messages.viewmodel.MessageViewModel

internal class MessageSeenHandler(private val receiver: MessageViewModel) :
    (Int) -> Unit {

    override fun invoke(position: Int) {
        val id = receiver.conversations.value?.get(position)?.id

        // Records each id only once, however often a row is reported.
        if (id != null) if (!receiver.unreadIds.contains(id)) {
            receiver.unreadIds.add(id)
        }
    }

}
