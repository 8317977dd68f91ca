/*
 * Fetches stories in the given sort order, converts each one to a StoryPreview and emits the list
 * into a LiveData builder scope.
 */
package app.story.list

import androidx.lifecycle.LiveDataScope
import app.util.toStoryPreview
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.network.models.Resource

class SortedListFlow(
    private val viewModel: StoryListViewModel,
    private val sortOrder: Int
) {
    suspend operator fun invoke(scope: LiveDataScope<List<StoryPreview>>) {
        val response = viewModel.repository.fetchSortedStories(sortOrder)
        // Cleared before the success check, so loading ends even when the request fails and
        // nothing is emitted.
        viewModel.isLoading.value = false
        if (response !is Resource.Success) return
        val storyPreviewList = response.data.stories
        val filteredList = storyPreviewList.map {
            toStoryPreview(it.toStoryPreviewDTO())
        }
        scope.emit(filteredList)
    }
}
