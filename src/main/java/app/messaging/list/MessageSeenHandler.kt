/*
 * Adds each message id reported as seen to the view model's seenIds, and skips ids already there.
 */
package app.messaging.list

import app.messages.viewmodel.MessageViewModel

internal class MessageSeenHandler(private val receiver: MessageViewModel) :
    (Int) -> Unit {

    override fun invoke(id: Int) {
        if (!receiver.seenIds.contains(id)) {
            receiver.seenIds.add(id)
        }
    }

}
