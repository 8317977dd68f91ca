/*
 * Loads the stories behind a banner target into stories and fires a navigation event when a story
 * is tapped. fetchData converts targetId to an Int, picks a repository query or the passed-in
 * list, and posts the Resource from a viewModelScope coroutine.
 */
package app.story.targetlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Destination
import app.story.repository.StoryListRepository
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.story.BannerTargetType
import com.lordaza.gogolia.network.models.story.FilterSelectedRequestDto
import com.google.gson.Gson
import app.util.toLiveData
import kotlinx.coroutines.launch

class TargetListViewModel(
    private val repository: StoryListRepository
) : ViewModel() {

    val mutableNavigationEvent = MutableLiveData<Destination>()
    val navigationEvent = mutableNavigationEvent.toLiveData()

    fun onStoryClick(story: StoryPreview) {
        mutableNavigationEvent.value = Destination.Route.Story(storyID = story.storyId)
    }

    private val mutableStories = MutableLiveData<Resource<List<StoryPreview>>>()
    val stories: LiveData<Resource<List<StoryPreview>>> = mutableStories

    // targetId selects how targetValue is interpreted
    fun fetchData(
        targetId: String,
        targetValue: String,
        storyList: List<StoryPreview>?
    ) {
        viewModelScope.launch {
            // targetId must be a decimal integer string, since toInt throws otherwise; the
            // assignment runs in viewModelScope, which dispatches on the main thread as setting
            // LiveData.value requires.
            mutableStories.value = when (targetId.toInt()) {
                // Here targetValue is a JSON array of FilterSelectedRequestDto objects, parsed
                // with a new Gson on each call.
                BannerTargetType.FilterStories.value ->
                    repository.fetchFilteredStories(
                        Gson().fromJson(
                            targetValue,
                            Array<FilterSelectedRequestDto>::class.java
                        ).toList()
                    )
                // Here targetValue is passed through unparsed as the ids string; unknown target
                // types below fall back to this same lookup.
                BannerTargetType.StoryList.value ->
                    repository.fetchStoriesByIds(ids = targetValue)
                // targetValue must be a decimal integer, so "42" becomes narratorId 42.
                BannerTargetType.SameNarratorStories.value ->
                    repository.fetchNarratorStories(
                        narratorId = targetValue.toInt()
                    )
                // No repository call is made; storyList must be non-null for this target type.
                BannerTargetType.List.value -> Resource.Success(data = storyList!!)
                else ->
                    repository.fetchStoriesByIds(ids = targetValue)
            }
        }
    }

}
