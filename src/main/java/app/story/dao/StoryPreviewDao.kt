/*
 * Room access to stories and their previews. It bulk-inserts story rows, loads full stories by id,
 * and serves live preview lists: all previews, liked ones, or those for given ids.
 */
package app.story.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.database.models.story.FullStory
import app.database.models.story.Story
import com.lordaza.gogolia.database.models.story.StoryPreview

@Dao
abstract class StoryPreviewDao {

    /**
     * One transaction covers the loop, so a failure partway rolls back every story inserted before
     * it.
     */
    @Transaction
    open suspend fun insertEach(stories: List<Story>) {
        stories.forEach {
            insert(it)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(story: Story)

    @Query(
        """
        SELECT *
        FROM Story
        WHERE storyID IN (:storyIDs)
    """
    )
    abstract suspend fun getStoriesByIds(storyIDs: List<String>): List<FullStory>

    @Query("SELECT * FROM StoryPreview")
    abstract fun getAllStoryPreviews(): LiveData<List<StoryPreview>>

    /**
     * Keeps only previews whose story has a like-status row with isLiked = 1.
     */
    @Query(
        """
        SELECT *
        FROM StoryPreview
        WHERE storyID IN (
            SELECT storyID
            FROM StoryLikeStatus
            WHERE isLiked = 1
        )
    """
    )
    abstract fun getLikedStoryPreviews(): LiveData<List<StoryPreview>>

    /** The liked stories, under the name the liked list reads them. */
    fun observeStories(): LiveData<List<StoryPreview>> = getLikedStoryPreviews()

    @Query(
        """
        SELECT *
        FROM StoryPreview
        WHERE storyID IN (:storyIDs)
    """
    )
    abstract fun getStoryPreviewsByIds(storyIDs: List<String>): LiveData<List<StoryPreview>>

}
