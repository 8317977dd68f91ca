/*
 * Fetches a narrator's stories through the repository and publishes them as previews in the view
 * model's narrator stories holder, but only on a Success result; any other result leaves the
 * holder unchanged. run just calls fetch.
 */
package app.story.details

import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.network.models.Resource

class NarratorStoriesFetcher(private val viewModel: StoryViewModel, private val narratorId: Int) {

  /** UpdateCachedStoryCoroutine's name for fetch. */
  suspend fun run() = fetch()

  suspend fun fetch() {
    val result = viewModel.storyRepository.fetchNarratorStories(narratorId)
    if (result is Resource.Success) {
      val list = result.data
      // Presized to the incoming count, since each DTO becomes exactly one preview.
      val stories = ArrayList<StoryPreview>(list.stories.size)
      // Map each received DTO to a preview, using empty/false defaults for missing values
      list.stories.forEach {
        val story = StoryPreview(
          it.iD.toString(),
          it.storyName ?: "",
          it.storyImage ?: "",
          true,
          it.isFree ?: false,
          it.isMultiImage ?: false
        )
        stories.add(story)
      }

      viewModel.mutableNarratorStories.value = Resource.Success(stories)
    }
  }


}
