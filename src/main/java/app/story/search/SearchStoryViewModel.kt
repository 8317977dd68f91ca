/*
 * Drives the story search screen. The query text and the selected tag titles are merged into
 * searchParams, and each new pair switches searchResults to a fresh repository search, or to an
 * empty list when both are empty. showEmptyState is true only when the results are empty while
 * criteria exist. The loading, errorMessage and navigationEvent live data carry side effects to
 * the fragment, and getFilterTags builds the category list for the tag picker.
 */
package app.story.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.navigation.Destination
import app.story.repository.SearchStoryRepository
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.story.FilterCategoryDTO
import app.util.toLiveData
import app.util.combine
import app.util.debounce

class SearchStoryViewModel(
    val repository: SearchStoryRepository,
    initialSearchQuery: String,
    initialFilterTags: List<String>
) : ViewModel() {

    val navigationEvent = MutableLiveData<Destination>()
    val navigationEventLive = navigationEvent.toLiveData()

    val errorMessage = MutableLiveData<String>()
    val errorMessageLive = errorMessage.toLiveData()

    val loading = MutableLiveData(false)

    @JvmField val filterTags = MutableLiveData(initialFilterTags)

    val searchQuery = MutableLiveData(initialSearchQuery)

    /**
     * Only the query is debounced by 1000 ms and deduplicated. Tag changes pass straight through
     * combine.
     */
    val searchParams = searchQuery.debounce(1000L).distinctUntilChanged()
        .combine(filterTags, PairCreator)

    /**
     * switchMap drops the previous search's LiveData, so results from earlier params are no longer
     * delivered.
     */
    val searchResults = searchParams.switchMap { params ->

        if (hasSearchCriteria()) {
            liveData {
                emit(searchStory(params.first, params.second))
            }
        } else MutableLiveData<List<StoryPreview>>(emptyList())
    }

    val showEmptyState = searchResults.map {
        it.isNullOrEmpty() && hasSearchCriteria()
    }

    /**
     * The tag categories, with the tags already chosen marked (FilterTagsCoroutine).
     */
    fun getFilterTags() = liveData<Resource<List<FilterCategoryDTO>>> { loadFilterTags(this@SearchStoryViewModel) }

    /**
     * An empty query with tags ["x"] counts as criteria; null params count as none.
     */
    private fun hasSearchCriteria(): Boolean {

        val query = searchParams.value?.first
        val filters = searchParams.value?.second

        return (query?.isNotEmpty() ?: false) || (filters?.isNotEmpty() ?: false)
    }

    private suspend fun searchStory(query: String, tags: List<String>): List<StoryPreview> {

        // setValue needs the main thread, which the liveData builder's default dispatcher
        // provides.
        loading.value = true

        val result = repository.searchStories(query)

        loading.value = false

        // On an error the message goes to errorMessage and the search yields an empty list, so the
        // empty state shows when criteria exist.
        return when (result) {
            is Resource.Success -> result.data
            is Resource.Error -> {
                errorMessage.value = result.message
                emptyList()
            }
        }
    }
}
