/*
 * Checks the app's story repositories end to end against the stub server. Each test takes a
 * repository from StubGraph's Koin graph and calls it. It then reads back either the Resource that
 * comes back or the rows the repository left in the Room DAOs. Writes go through the repository
 * and reads come from the DAOs, so a passing test covers both the parsing of the server's answer
 * and what got cached. A new StubGraph is built for each test instance and torn down in stop, so
 * no server, database or Koin context carries over between tests.
 */
package app.story.repository

import app.story.dao.BannerDao
import app.story.dao.StoryDao
import app.story.dao.StoryPreviewDao
import app.story.dao.await
import app.network.api.StoryApi
import com.lordaza.gogolia.network.models.story.StoryListDTO
import java.lang.reflect.Proxy
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.story.FilterSelectedRequestDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoryRepositoriesTest {
    /**
     * Created with the test instance, so the server and its URL setting exist before any test body
     * asks the graph for a repository.
     */
    private val graph = StubGraph()

    @After
    fun stop() = graph.stop()

    /**
     * Unwraps a Success. An Error fails the test with a ClassCastException at the call that
     * produced it, not with an assertion.
     */
    private fun <T : Any> Resource<T>.data() = (this as Resource.Success<T>).data

    @Test
    fun storyListAndBannersAreFetchedAndCached() = runBlocking {
        // The refresh only answers Success(Unit); its results can be seen only through the DAOs
        // read below.
        assertEquals(Resource.Success(Unit), graph.get<StoryListRepository>().updateStoryList())

        val previews = graph.get<StoryPreviewDao>().getAllStoryPreviews().await()!!
        // The cached previews come back as 3, 2, 1, not in id order, so this also fixes the order
        // the DAO returns.
        assertEquals(listOf("3", "2", "1"), previews.map { it.id })
        // Cover paths are stored as full URLs under the stub server's base URL plus media/, so
        // this fails if relative paths are not joined to the configured server.
        assertTrue(previews[0].coverImage.startsWith(graph.server.baseUrl() + "media/"))
        val banners = graph.get<BannerDao>().getAllBanners().await()!!
        assertEquals(listOf(0, 1, 2), banners.map { it.position })
        assertEquals("2,3", banners[2].bannerTarget)
    }

    @Test
    fun storyByIdIsCachedWithNarratorAndImages() = runBlocking {
        val repository = graph.get<StoryRepository>()
        // updateCachedStory returns the parsed story and caches it. updateStoryImages caches the
        // image list on its own, and both are read back below.
        val story = repository.updateCachedStory("1").data()
        repository.updateStoryImages("1")

        assertEquals("ماهی کوچولو", story.title)
        assertEquals(120, story.listenCount)
        // The DAO takes the id as a number, while the repository takes it as a string.
        val cached = graph.get<StoryDao>().getStoryById(1).await()!!
        assertEquals("سارا راوی", cached.getNarratorName())
        assertTrue(cached.story.isFree)
        assertTrue(cached.story.audioFile.endsWith("media/tale.wav"))
        assertEquals(0, cached.story.likeCount)
        // Image delays are kept as the server sends them, 0 then 155, in that order.
        assertEquals(listOf(0, 155), graph.get<StoryDao>().getStoryImages("1").await()!!.map { it.delay })

        // Liking goes through the repository and appears in the preview DAO's liked list, so the
        // flag reaches the preview rows too.
        repository.updateStoryLikeState("1", true)
        assertEquals(listOf("1"), graph.get<StoryPreviewDao>().getLikedStoryPreviews().await()!!.map { it.id })
    }

    @Test
    fun unknownStoryIsAnHttpErrorWithTheServersMessage() = runBlocking {
        // For an unknown id, the repository passes on the server's own error text as the Error
        // message.
        assertEquals(Resource.Error("داستان 99 پیدا نشد"), graph.get<StoryRepository>().updateCachedStory("99"))
        // A server that answers with no story at all.
        val empty = Proxy.newProxyInstance(StoryApi::class.java.classLoader, arrayOf(StoryApi::class.java)) { _, _, _ -> StoryListDTO(emptyList()) }
        // Every method of the proxy returns the same empty list, whatever it is asked. For a
        // suspend method, returning a value at once counts as finishing without suspending.
        // graph.get() takes its type from the second constructor parameter, so only the API is
        // swapped, and the empty answer yields the repository's own not-found message.
        assertEquals(Resource.Error("داستان پیدا نشد"), StoryRepository(empty as StoryApi, graph.get()).updateCachedStory("1"))
    }

    @Test
    fun narratorSearchAndFilterAnswerPreviews() = runBlocking {
        val lists = graph.get<StoryListRepository>()
        // In the stub's data, narrator 1 has stories 1 and 3.
        assertEquals(listOf("1", "3"), lists.fetchNarratorStories(1).data().map { it.id })
        assertEquals(listOf("2"), graph.get<SearchStoryRepository>().searchStories("جنگل").data().map { it.id })
        // Each pair is one selected filter; only story 3 satisfies both pairs in the stub's data.
        val ageAndSubject = listOf(FilterSelectedRequestDto(1, 1), FilterSelectedRequestDto(3, 2))
        assertEquals(listOf("3"), lists.fetchFilteredStories(ageAndSubject).data().map { it.id })
    }

    @Test
    fun sortedByIdsFilterOptionsAndStoryDetails() = runBlocking {
        val lists = graph.get<StoryListRepository>()
        // Sorting 2 returns a DTO whose stories list is ordered 2, 1, 3; its id field is named iD
        // as declared.
        assertEquals(listOf(2, 1, 3), lists.fetchSortedStories(2).data().stories.map { it.iD })
        // Ids go in as one comma-joined string, and the result keeps that string's order, 3 before
        // 1.
        assertEquals(listOf("3", "1"), lists.fetchStoriesByIds("3,1").data().map { it.id })
        assertEquals(listOf(1, 2), lists.fetchFilterList(1).data().map { it.id })
        assertEquals(listOf(1, 2), graph.get<StoryRepository>().fetchStorySubjectList(2).data().map { it.id })
        // Filter tags are compared by title, in the order received.
        assertEquals(listOf("مکان", "موضوع"), graph.get<SearchStoryRepository>().getFilterTags().data().map { it.title })
    }

    @Test
    fun homeItemsAndPlansComeFromTheServer() = runBlocking {
        assertEquals(3, graph.get<HomeRepository>().getHomeItems().data().size)
        assertEquals(listOf(30, 90), graph.get<SubscriptionRepository>().getPaymentPlans().data().map { it.days })
        graph.get<app.preferences.UserSession>().setUserId("1001")
        // The user id is stored before preFactor is called with plan 2 and the code.
        val factor = graph.get<SubscriptionRepository>().preFactor(2, "NOWRUZ20").data()
        // The expected price uses integer math from left to right: 120000 * 90 / 100 = 108000,
        // then 108000 * 80 / 100 = 86400.
        assertEquals(120000 * 90 / 100 * 80 / 100, factor.payPrice)
        assertEquals(90 + 7, factor.lastCredit)
    }
}
