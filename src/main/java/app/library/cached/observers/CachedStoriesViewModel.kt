/*
 * Holds the state for the cached stories screen. The ids of stories held in the media cache feed a
 * switchMap that loads their previews from StoryPreviewDao, while navigationEvent carries
 * destinations for the fragment's observer to follow and clear.
 */
package app.library.cached.observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.media.download.StoryCache
import app.navigation.Destination
import app.story.dao.StoryPreviewDao

class CachedStoriesViewModel(
  private val database: StoryPreviewDao,
  val mediaCache: StoryCache,
) : ViewModel() {


  @JvmField val navigationEvent = MutableLiveData<Destination>()
  /**
   * Read-only view of the same LiveData for observers; writers set navigationEvent.
   */
  val navigation: LiveData<Destination> = navigationEvent


  /**
   * This snapshot is taken at construction and changes only when reassigned, as after a delete.
   */
  val selectedStoryIds = MutableLiveData(mediaCache.getCachedStoryIds())

  /**
   * Each new id list swaps in a fresh database query.
   */
  val stories =
    Transformations.switchMap(selectedStoryIds) { storyIds ->
      database.getStoryPreviewsByIds(storyIds)
    }

}
