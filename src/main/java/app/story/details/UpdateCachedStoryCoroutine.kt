/*
 * Refreshes a story through the repository while driving the view model's saving flag, then on
 * success refreshes its images and fetches the narrator's stories in a new coroutine.
 */
package app.story.details

import androidx.lifecycle.viewModelScope
import com.lordaza.gogolia.network.models.Resource
import kotlinx.coroutines.launch

class UpdateCachedStoryCoroutine(private val viewModel: StoryViewModel) {
    //region functions
    suspend fun update() {
        val isCached = viewModel.isStoryCached.value ?: false
        // The saving flag shows only for an uncached story, and is cleared once the update
        // returns.
        viewModel.mutableIsSaving.value = !isCached
        val storyResource = viewModel.storyRepository.updateCachedStory(
            storyId = viewModel.storyId
        )
        viewModel.mutableIsSaving.value = false

        // An error reaches the message only for an uncached story. For a cached one it is ignored.
        if (isCached || storyResource !is Resource.Error) {
            if (storyResource is Resource.Success) {
                viewModel.storyRepository.updateStoryImages(
                    storyId = viewModel.storyId
                )
                val narratorId = storyResource.data.narrator.id.toInt()
                // Launched in viewModelScope so update returns without waiting for the narrator
                // fetch.
                viewModel.viewModelScope.launch {
                    NarratorStoriesFetcher(
                        viewModel = viewModel,
                        narratorId = narratorId
                    ).run()
                }
            }
        } else {
            viewModel.mutableMessage.value = storyResource.message
        }
    }
    //endregion
}
