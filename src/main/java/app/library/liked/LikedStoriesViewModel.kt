/*
 * Exposes the cached list of liked stories and turns row indexes from the adapter into navigation
 * or un-like requests. Each index is looked up in the current value of stories, so it only means
 * something if the adapter shows that same list. Navigation targets and error messages go out
 * through read-only LiveData views of the mutable fields. The loading flag is raised while each
 * un-like request is in flight.
 */
package app.library.liked

import app.util.toLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Destination
import app.story.repository.StoryListRepository
import app.story.repository.StoryRepository
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.network.models.Resource
import kotlinx.coroutines.launch

class LikedStoriesViewModel(
    val storyListRepo: StoryListRepository,
    val storyRepo: StoryRepository,
) : ViewModel() {

    @JvmField val mutableNavigation = MutableLiveData<Destination>()
    val navigation = mutableNavigation.toLiveData()

    val mutableError = MutableLiveData<String>()
    val error = mutableError.toLiveData()

    val loading = MutableLiveData(false)

    /**
     * Comes straight from the repository cache, so liking or un-liking elsewhere refreshes this
     * list without any reload here.
     */
    val stories: LiveData<List<StoryPreview>> = storyListRepo.storyListCache.observeStories()

    /**
     * Nothing happens for an index outside the current stories list (NO_POSITION), nor while the
     * list is still null.
     */
    fun storyClicked(index: Int) {
        stories.value?.getOrNull(index)?.let {
            mutableNavigation.value =
                Destination.Route.Story(
                    storyID = it.storyId,
                )
        }
    }

    fun dislikeStory(index: Int) {
        // The preview is resolved before the coroutine starts, so the request uses the storyId
        // shown at click time even if the list changes while it runs.
        stories.value?.getOrNull(index)?.let {
            viewModelScope.launch {
                loading.value = true
                val result = storyRepo.updateStoryLikeState(
                    storyId = it.storyId,
                    status = false
                )
                // Cleared once the call returns, whatever its outcome; only a Resource.Error
                // result publishes a message.
                loading.value = false
                if (result is Resource.Error) mutableError.value = result.message
            }
        }
    }

}
