/*
 * Loads a story's keywords, subjects and age list from the repository, each as a lazily created
 * LiveData with an alias.
 */
package app.story.details.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.story.repository.StoryRepository

class MoreDetailViewModel(
    private val storyRepo: StoryRepository,
    storyId: String
) : ViewModel() {

    /**
     * Each builder parses storyId with toInt, so a non-numeric id throws only once its block runs.
     */
    val storyKeywordsLiveData by lazy { liveData { emit(storyRepo.fetchStoryKeywords(storyId.toInt())) } }
    val storySubjectsLiveData by lazy { liveData { emit(storyRepo.fetchStorySubjectList(storyId.toInt())) } }
    val storyAgeLiveData by lazy { liveData { emit(storyRepo.fetchStoryAgeList(storyId.toInt())) } }

    /** The names the sheet observes the three lists under. */
    val keywordsLiveData get() = storyKeywordsLiveData
    val subjectsLiveData get() = storySubjectsLiveData
    val ageLiveData get() = storyAgeLiveData
}
