/*
 * Exposes the stored messages and an emptiness flag for a messages screen, and writes a seen flag
 * for every ID gathered in seenIds. Callers add IDs to seenIds while the view model lives, and
 * they are saved only when onCleared runs.
 */
package app.messages.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.database.models.Message
import app.navigation.Destination
import app.story.repository.UserLocalRepository
import app.util.toLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MessageViewModel(
    private val repository: UserLocalRepository
) : ViewModel() {

    @JvmField val navigation = MutableLiveData<Destination>()
    val navigationEvents = navigation.toLiveData()

    val seenIds = mutableListOf<Int>()
    val conversations: LiveData<List<Message>> = repository.dao.getAllMessages()
    /**
     * Recomputed each time the DAO emits, and true only when the latest list has no items.
     */
    val isConversationEmpty: LiveData<Boolean> = conversations.map { it.isEmpty() }

     override fun onCleared() {
        // Runs outside viewModelScope, which is cancelled once the view model is cleared
        GlobalScope.launch {
            // Each ID gets its own updateSeen call. An empty list makes no calls.
            seenIds.forEach {
                repository.dao.updateSeen(it, true)
            }
        }
        super.onCleared()
    }
}
