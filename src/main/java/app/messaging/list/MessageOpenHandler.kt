package app.messaging.list

import app.messages.viewmodel.MessageViewModel
import app.navigation.Destination

internal class MessageOpenHandler(private val receiver: MessageViewModel) :
    (Int) -> Unit {

    override fun invoke(position: Int) {
        val message = receiver.conversations.value?.getOrNull(position)

        // Nothing happens when the list is unset, the position is outside it (NO_POSITION) or the
        // message has no deep link.
        if (message != null) if (message.hasDeepLink()) {
            receiver.navigation.value = Destination.CustomUri(message.deepLink!!)
        }
    }

}
