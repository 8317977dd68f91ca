/*
 * Creates PlayerViewModel with the given UserSession. create throws IllegalStateException for any
 * modelClass that is neither PlayerViewModel nor one of its supertypes.
 */
package app.story.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.preferences.UserSession

internal class PlayerViewModelFactory(
    private val userPreferences: UserSession
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PlayerViewModel::class.java)) {
            return PlayerViewModel(userPreferences) as T
        }
        throw IllegalStateException("ViewModel Not Found")
    }

}
