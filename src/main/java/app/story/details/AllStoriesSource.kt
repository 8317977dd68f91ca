package app.story.details

import androidx.lifecycle.LiveDataScope
import com.lordaza.gogolia.database.models.story.StoryPreview

class AllStoriesSource(private val viewModel: StoryViewModel) {

  /**
   * Each call emits exactly one list, converted from localCache.fetchAll.
   */
  suspend fun emitAll(scope: LiveDataScope<List<StoryPreview>>) {
    val result = viewModel.storyRepository.localCache.fetchAll()
    scope.emit(toStoryList(result))
  }


}
