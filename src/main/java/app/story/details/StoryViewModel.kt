/*
 * Holds a story screen's state: LiveData read from the story DAO by id, flags derived from them
 * for audio, premium, badge, download and loading, and a lazily built list of all stories that
 * play uses to form a playlist. Construction launches a refresh of the cached story in
 * viewModelScope, which is cancelled when the ViewModel is cleared. The story state and the
 * message are exposed through once() views of their mutable holders.
 */
package app.story.details

import app.utils.combineLiveData as combineWith
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.database.models.story.FullStory
import app.database.models.story.StoryImage
import app.livedata.StateHolder
import app.media.download.StoryCache
import app.navigation.Destination
import app.preferences.AppPreferences
import app.preferences.UserSession
import app.story.repository.StoryListRepository
import app.story.repository.StoryRepository
import app.ui.util.StringResolver
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.network.models.Resource
import kotlinx.coroutines.launch

class StoryViewModel(
    val storyID: String,
    val isLocal: Boolean,
    val storyRepo: StoryRepository,
    @JvmField val userPreferences: UserSession,
    val mediaCache: StoryCache,
    appPreferences: AppPreferences,
    @JvmField val resourceProvider: StringResolver,
    @JvmField val analyticLogger : AnalyticsTracker,
    val storyListRepository: StoryListRepository,
) : ViewModel() {

  /**
   * The state of the story
   */
  @JvmField val mutableStoryState: MutableLiveData<Destination> = MutableLiveData()
  val storyState: LiveData<Destination> = mutableStoryState.once()

  /**
   * The current story preview
   */
  @JvmField
  val storyPreview = storyRepo.storyDao.getStory(storyID.toInt())

  val storyImages: LiveData<List<StoryImage>> = storyRepo.storyDao.getStoryImages(storyID)
  /**
   * if current story is liked
   */
  val isLiked = storyRepo.storyDao.getLikeStatus(storyID.toInt()).map {
    // A missing stats row maps to false rather than null.
    storyStats -> storyStats?.isLiked == true
  }

  /**
   * The story list for the current item to prefetch
   */
  val allStories = lazy {
    // The liveData builder runs its block only while observed, so getStories is called on first
    // observation and not at construction.
    liveData<List<FullStory>> { emit(storyListRepository.getStories()) }
  }
  val playlistResult = StateHolder<List<FullStory>>()
  val playlist: LiveData<List<FullStory>> = playlistResult

  /**
   * The message the story screen shows
   */
  val mutableMessage = MutableLiveData<String>()
  val message: LiveData<String> = mutableMessage.once()

  /**
   * This is true only for a non-null, non-empty audio URL, and a missing story maps to false.
   */
  val hasAudio = storyPreview.map { fullStory ->  fullStory?.story?.audioUrl?.isNotEmpty() ?: false  }

  /**
   * The stories displayed in the list
   */
   val mutableNarratorStories = MutableLiveData<Resource<List<StoryPreview>>>()
   val narratorStories: LiveData<Resource<List<StoryPreview>>> = mutableNarratorStories

  val mutableIsSaving : MutableLiveData<Boolean> = MutableLiveData(false)

  /**
   * The lambda is true only when the saving flag (y) is true and the audio flag (x) is not. For
   * example, saving with no audio shows loading, and once audio is present it stops.
   */
  val showLoading : LiveData<Boolean> = hasAudio.combineWith(mutableIsSaving, {x, y -> y == true && x != true})

  val isPremium = userPreferences.remainingTime.map{it > 0}

  val hasBadge : LiveData<Boolean>  = storyPreview.map { it?.story?.hasBadge ?: false }

  /**
   * Downloading is allowed when premium time remains or the story has a badge, and a null on
   * either side counts as false.
   */
  val canDownload : LiveData<Boolean> = isPremium.combineWith(hasBadge, {x, y -> x == true || y == true})



  /** The names the story screen's parts read the id, the repository and the cached flag under. */
  @JvmField val storyId: String = storyID
  val storyRepository: StoryRepository get() = storyRepo
  val isStoryCached: LiveData<Boolean> get() = hasAudio

  /**
   * The receiver and the parameter are unused, and the update runs through
   * UpdateCachedStoryCoroutine on this ViewModel.
   */
  private suspend fun StoryRepository.refreshStory(storyID: String) =
    UpdateCachedStoryCoroutine(this@StoryViewModel).update()

  /**
   * Updates the local story cache
   */
  init {
    viewModelScope.launch {
      storyRepo.refreshStory(storyID)
    }
    // instance is created but not kept
    MutableLiveData(false)
  }

}
