/*
 * Room access to stories and their narrators, images, tags and like status. Writes go through
 * replaceStory, which runs in one transaction: it adds the narrator if new, replaces the story row
 * and its images, and rewrites the story's tag links through replaceStoryTags. Reads return
 * LiveData for one story, its images in delay order and its like status, or a one-shot list of all
 * stories. Lookups by storyID take an Int, but image and tag rows key the story by id.toString().
 */
package app.story.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.database.models.story.FullStory
import app.database.models.story.Narrator
import app.database.models.story.Story
import app.database.models.story.StoryImage
import app.database.models.story.StoryLikeStatus
import app.database.models.story.StoryTagCrossRef
import app.database.models.story.Tag

@Dao
abstract class StoryDao {

    /**
     * All steps share one transaction, so an exception rolls back the narrator, story, image and
     * tag writes together. Each image gets its place in the list as its delay, so they keep their order.
     */
    @Transaction
    open suspend fun replaceStory(story: Story, narrator: Narrator, imageIds: List<String>, tags: List<Tag>) {
        insertNarrator(narrator)
        insert(story)
        insertImages(imageIds.mapIndexed { index, url -> StoryImage(story.id.toString(), url, index) })
        // Called as an extension on this DAO and joins the outer transaction.
        replaceStoryTags(storyId = story.id.toString(), tags = tags)
    }

    @Query(
        """
        SELECT * 
        FROM Story
        WHERE storyID = :storyID
    """
    )
    /**
     * Room runs the query and any relation loads for FullStory in one transaction, so the result
     * is consistent.
     */
    @Transaction
    abstract fun getStoryById(storyID: Int): LiveData<FullStory>

    /** The story screen's name for getStoryById. */
    fun getStory(storyID: Int): LiveData<FullStory> = getStoryById(storyID)

    @Query(
        """
        SELECT * 
        FROM Story
    """
    )
    /**
     * A one-shot suspend read that is not observed for later changes.
     */
    @Transaction
    abstract suspend fun getAllStories(): List<FullStory>

    /**
     * Because delay holds each image's index from replaceStory, sorting by it restores the
     * original list order.
     */
    @Query(
        """
        SELECT * 
        FROM StoryImage
        WHERE storyID = :storyId
        ORDER BY delay
    """
    )
    @Transaction
    abstract fun getStoryImages(storyId: String): LiveData<List<StoryImage>>


    @Query(
        """
        SELECT * 
        FROM StoryLikeStatus
        WHERE storyID = :storyID
    """
    )
    /**
     * Room's LiveData emits null when the story has no like-status row.
     */
    @Transaction
    abstract fun getLikeStatus(storyID: Int): LiveData<StoryLikeStatus>

    /**
     * Protected, so story rows are written only through this class's methods or its subclasses.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(story: Story)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertStoryLikeState(likeStatus: StoryLikeStatus): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertImages(images: List<StoryImage>)

    /**
     * IGNORE keeps an existing narrator row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertNarrator(narrator: Narrator)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertTags(tags: List<Tag>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertTagRefs(refs: List<StoryTagCrossRef>)

    // Runs on the receiver DAO: inserts the tags and replaces the story's tag links
    @Transaction
    open suspend fun StoryDao.replaceStoryTags(storyId: String, tags: List<Tag>) {
        // Each link pairs the story id with a tag's title.
        val refs = tags.map {
            StoryTagCrossRef(storyId, it.title)
        }
        insertTags(tags)
        // Deleting before inserting drops links to tags that are no longer listed; an empty tags
        // list leaves the story with no tag links.
        deleteTagRefs(storyId)
        insertTagRefs(refs)
    }

    @Query(
        """
        DELETE
        FROM StoryTagCrossRef
        WHERE storyID == :storyID
    """
    )
    abstract suspend fun deleteTagRefs(storyID: String)
}
