/*
 * Fetches stories for the given filters through the view model's repository and emits them into a
 * LiveData builder scope.
 */
package app.story.list

import androidx.lifecycle.LiveDataScope
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.story.FilterSelectedRequestDto

class FilteredListFlow(
    private val viewModel: StoryListViewModel,
    private val filters: List<FilterSelectedRequestDto>?
) {
    suspend operator fun invoke(scope: LiveDataScope<List<StoryPreview>>) {
        // filters must be non-null here; the !! throws NullPointerException otherwise.
        val response = viewModel.repository.fetchFilteredStories(filters!!)
        viewModel.isLoading.value = false
        if (response !is Resource.Success) return
        scope.emit(response.data)
    }
}
