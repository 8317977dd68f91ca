/*
 * Builds a playlist with the chosen story first and the others shuffled after it, then posts it to
 * playlistResult. Remote mode takes the others from the prefetched list, and local mode takes them
 * from the stories the media cache holds.
 */
package app.story.details

import androidx.lifecycle.viewModelScope
import app.database.models.story.FullStory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

fun StoryViewModel.play(story: FullStory){
  viewModelScope.launch {
    if (!isLocal){
      val promoted = mutableListOf<FullStory>()
      // This is null until the lazy LiveData has emitted, and then the playlist holds only the
      // chosen story.
      val fetched : MutableList<FullStory>? = allStories.value.value?.toMutableList()
      promoted.add(story)
      fetched?.let { promoted.addAll(it.shuffled()) }
      // distinctBy keeps the first occurrence, so the chosen story stays first: chosen A with
      // fetched [B, A, C] may shuffle to [A, C, B, A] and is emitted as [A, C, B].
      val emitContent  = promoted.distinctBy { it.getStoryId() }
      playlistResult.postValue(emitContent)
    }else{
      val mixed = mutableListOf<FullStory>()
      val local = storyListRepository.storyListDao.getStoriesByIds( mediaCache.getCachedStoryIds())
      mixed.add(story)
      mixed.addAll(local.shuffled())
      val emitContent = mixed.distinctBy { it.getStoryId() }
      playlistResult.postValue(emitContent)
    }
  }

}

/** play(story) in the form StoryPlayClickListener launches it: a block that gets the scope. */
class PlayStoryJob(
  private val viewModel: StoryViewModel,
  private val story: FullStory,
  completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.play(story)
}
