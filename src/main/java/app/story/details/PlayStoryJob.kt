package app.story.details

import androidx.lifecycle.viewModelScope
import app.database.models.story.FullStory
import b.f.a.c.h.k_2
import kotlinx.coroutines.launch

fun StoryViewModel.play(story: FullStory){
  viewModelScope.launch {
    if (!isLocal){
      val promoted = mutableListOf<FullStory>()
      // Null until the lazy list has emitted; then only the chosen story is queued.
      val fetched : MutableList<FullStory>? = lazyLiveData.value.value?.toMutableList()
      promoted.add(story)
      fetched?.let { promoted.addAll(k_2.q0(it)) }
      // distinctBy keeps first occurrences, so the chosen story stays first.
      val emitContent  = promoted.distinctBy { it.getStoryId() }
      playlistResult.postValue(emitContent)
    }else{
      val mixed = mutableListOf<FullStory>()
      val local = storyListRepository.storyListDao.getStoriesByIds( mediaCache.getCachedStoryIds())
      mixed.add(story)
      mixed.addAll(k_2.q0(local))
      val emitContent = mixed.distinctBy { it.getStoryId() }
      playlistResult.postValue(emitContent)
    }
  }

}
