/*
 * Robolectric tests for the StoryDatabase DAOs. Each test runs against the singleton database and
 * reads results through await.
 */
package app.story.dao

import android.app.Application
import app.database.models.Banner
import app.database.models.Message
import app.database.models.story.Narrator
import app.database.models.story.Story
import app.database.models.story.StoryImage
import app.database.models.story.StoryLikeStatus
import app.database.models.story.Tag
import com.lordaza.gogolia.database.StoryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryDatabaseTest {
    private val db = StoryDatabase.getDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() {
        // INSTANCE is cleared with the close, so the next test's getDatabase call does not find
        // this closed database there.
        db.close()
        StoryDatabase.INSTANCE = null
    }

    private fun story(id: Int, narrator: String = "n1") = Story(id, "title $id", "d", narrator, "c", "cover", "a", "p",
        "10", 0f, 0, 0f, false, 0, 0, true, id % 2 == 0, false, "", "")

    @Test
    fun fullStoryJoinsNarratorImagesAndTags() = runBlocking {
        val dao = db.storyDao()
        dao.replaceStory(story(7), Narrator("n1", "Sara"), listOf("/img/0"), listOf(Tag("sea", "place"), Tag("cat", "animal")))
        dao.insertImages(listOf(StoryImage("7", "/img/2", 2), StoryImage("7", "/img/1", 1)))
        // The second replaceStory for the same story brings a new narrator name, one fewer tag and
        // no images. The asserts below check the result: it keeps the first narrator name, drops
        // the tag not in the new list, and leaves the earlier images in place.
        dao.replaceStory(story(7), Narrator("n1", "Other"), emptyList(), listOf(Tag("cat", "animal")))

        val full = dao.getStoryById(7).await()!!
        assertEquals("Sara", full.getNarratorName())
        assertEquals(listOf("cat"), full.tags.map { it.title })
        // Images come back sorted rather than in insertion order, since /img/2 was inserted before
        // /img/1.
        assertEquals(listOf("/img/0", "/img/1", "/img/2"), dao.getStoryImages("7").await()!!.map { it.imageUrl })
    }

    @Test
    fun previewsAndLikedPreviews() = runBlocking {
        db.storyPreviewDao().insertEach(listOf(story(1), story(2), story(3)))
        db.storyDao().insertStoryLikeState(StoryLikeStatus(2, true))
        db.storyDao().insertStoryLikeState(StoryLikeStatus(3, false))

        // All previews come back in descending id order, 3, 2, 1, regardless of insertion order.
        assertEquals(listOf("3", "2", "1"), db.storyPreviewDao().getAllStoryPreviews().await()!!.map { it.id })
        // Only story 2 has a like status of true. Story 3's false status and story 1's absent one
        // are both excluded.
        assertEquals(listOf("2"), db.storyPreviewDao().getLikedStoryPreviews().await()!!.map { it.id })
        // The id filter keeps the same descending order, although the ids are passed as 1 then 3.
        assertEquals(listOf("3", "1"), db.storyPreviewDao().getStoryPreviewsByIds(listOf("1", "3")).await()!!.map { it.id })
        assertEquals(true, db.storyDao().getLikeStatus(2).await()!!.isLiked)
        // getStoriesByIds is compared after sorting, so its own order is not part of the check.
        assertEquals(listOf(1, 3), db.storyPreviewDao().getStoriesByIds(listOf("3", "1")).map { it.story.id }.sorted())
        assertEquals(3, db.storyDao().getAllStories().size)
    }

    @Test
    fun bannersAreReplacedAndSortedByPosition() = runBlocking {
        val banners = db.bannerDao()
        banners.replaceAll(listOf(Banner(1, "/b1", "t", 2, 1, null), Banner(2, "/b2", "t", 1, 1, "x")))
        banners.replaceAll(listOf(Banner(3, "/b3", "t", 5, 1, null), Banner(4, "/b4", "t", 0, 1, null)))
        // The second replaceAll removes banners 1 and 2 entirely. The rest sort ascending by
        // position, so banner 4 (0) comes before banner 3 (5).
        assertEquals(listOf(4, 3), banners.getAllBanners().await()!!.map { it.id })
    }

    @Test
    fun unseenMessagesAreCountedUntilSeen() = runBlocking {
        val messages = db.messageDao()
        // insertMessage returns the new row id, used below to mark this first message seen.
        val id = messages.insertMessage(Message(0, "t", "c", null, Date(), false))
        messages.insertMessage(Message(0, "t2", "c", "gheseland://x", Date(), false))
        assertEquals(2, messages.getUnseenCount().await())
        messages.updateSeen(id.toInt(), true)
        // The predicate waits for the count to become 1. A plain await stops at the first non-null
        // value, which may still be the earlier 2.
        assertEquals(1, messages.getUnseenCount().await { it == 1 })
        assertEquals(2, messages.getAllMessages().await()!!.size)
    }
}
