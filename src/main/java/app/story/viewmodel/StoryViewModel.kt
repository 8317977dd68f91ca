/*
 * Exposes a story loaded by numeric id, and a navigation event that publishStory fires for
 * currentStoryId.
 */
package app.story.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.navigation.Destination
import app.story.repository.StoryRepository
import app.util.toLiveData

class StoryViewModel(val storyID: String, repository: StoryRepository) : ViewModel() {
    val mutableNavigationEvent = MutableLiveData<Destination>()
    @JvmField var currentStoryId = storyID
    val navigationEvent = mutableNavigationEvent.toLiveData()
    /**
     * storyID.toInt() throws NumberFormatException when the id is not an Int, which makes
     * construction fail.
     */
    val fullStory = repository.getStoryById(storyID.toInt())
    fun publishStory() {
        mutableNavigationEvent.value = Destination.Route.Story(currentStoryId)
    }
}
