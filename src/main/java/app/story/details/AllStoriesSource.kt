package app.story.details

import androidx.lifecycle.LiveDataScope
import app.database.models.story.FullStory
import app.story.dao.StoryDao
import app.story.repository.StoryRepository
import com.lordaza.gogolia.database.models.story.StoryPreview

/** The names this source reads the cached stories under, and their previews as the lists show them. */
private val StoryRepository.localCache: StoryDao get() = storyDao
private suspend fun StoryDao.fetchAll(): List<FullStory> = getAllStories()
private fun toStoryList(stories: List<FullStory>): List<StoryPreview> = stories.map {
  StoryPreview(it.getStoryId(), it.story.title, it.story.coverImage, true, it.story.isFree, it.story.isMultiImage)
}

class AllStoriesSource(private val viewModel: StoryViewModel) {

  /**
   * Each call emits exactly one list, converted from localCache.fetchAll.
   */
  suspend fun emitAll(scope: LiveDataScope<List<StoryPreview>>) {
    val result = viewModel.storyRepository.localCache.fetchAll()
    scope.emit(toStoryList(result))
  }


}
