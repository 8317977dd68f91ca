/*
 * Loads the tag categories for a liveData builder, raising the view model's loading flag around
 * the request. On success it marks the matching tags as selected before the result is emitted; an
 * error is emitted unchanged.
 */
package app.story.search

import androidx.lifecycle.LiveDataScope
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.story.FilterCategoryDTO
import com.lordaza.gogolia.network.models.story.FilterTagDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<Resource<List<FilterCategoryDTO>>>.loadFilterTags(
    viewModel: SearchStoryViewModel
) {

    viewModel.loading.value = true

    val result = viewModel.repository.getFilterTags()

    viewModel.loading.value = false

    if (result is Resource.Success) {
        val categories = result.data

        // Marks the tags that are already part of the current filter as selected
        withContext(Dispatchers.IO) {

            // A null filter list counts as no selected tags, so no tag is marked.
            val selectedTags = viewModel.filterTags.value ?: emptyList()

            val filterTags: List<FilterTagDTO> = categories
                .flatMap { it.tags }
                .filter { selectedTags.contains(it.title) }

            // The tags are changed in place, so the emitted categories carry the selection.
            filterTags.forEach { it.isSelected = true }
        }
    }

    emit(result)
}
