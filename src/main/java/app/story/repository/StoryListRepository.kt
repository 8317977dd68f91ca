/*
 * Sits between a remote story API and local DAO caches. Each fetch method calls one API endpoint
 * and wraps the outcome in a Resource, and every one of them turns a thrown exception into a
 * Resource.Error through the same when block. updateStoryList is the path that writes to the
 * database: when the story download succeeds, it stores the story rows and narrators and then
 * calls updateBanners, which replaces the banner table. getStories and storyListDao read back what
 * those writes stored.
 */
package app.story.repository

import app.story.dao.BannerDao
import app.story.dao.StoryDao
import app.story.dao.StoryPreviewDao
import app.database.models.Banner
import app.database.models.story.FullStory
import app.database.models.story.Narrator
import app.network.api.StoryApi
import app.util.parseHttpError
import app.util.toStory
import app.util.toStoryPreview
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.story.FilterItemDto
import com.lordaza.gogolia.network.models.story.FilterSelectedRequestDto
import com.lordaza.gogolia.network.models.story.StoryDTO
import com.lordaza.gogolia.network.models.story.StoryListDTO
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class StoryListRepository(
    val remoteService: StoryApi,
    val storyListCache: StoryPreviewDao,
    val bannerCache: BannerDao,
    val localCache: StoryDao
) {

    /** The DAO that the story screen reads the downloaded stories' rows from. */
    val storyListDao: StoryPreviewDao get() = storyListCache

    /** Every cached story with its narrator, images and tags: the story screen's similar stories. */
    suspend fun getStories(): List<FullStory> = localCache.getAllStories()

    suspend fun fetchFilterList(page: Int): Resource<List<FilterItemDto>> =
        try {
            val filterList = remoteService.getFilterPageParams(page)
            Resource.Success(filterList)
        } catch (e: Throwable) {
            // HttpException is not an IOException, so HTTP status failures reach parseHttpError.
            // Network I/O failures all get the same fixed message, and any other Throwable gets a
            // separate generic message.
            when (e) {
                is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is HttpException -> parseHttpError(e)
                else -> Resource.Error("خطا در اتصال به سرور")
            }
        }

    suspend fun fetchFilteredStories(filters: List<FilterSelectedRequestDto>): Resource<List<StoryPreview>> =
        try {
            val stories = remoteService.filterStories(filters)
            // Null entries in the response are dropped before mapping, so a list of five with two
            // nulls yields three previews, and an empty response yields Success with an empty
            // list.
            Resource.Success(stories.filterNotNull().map {
                toStoryPreview(it.toStoryPreviewDTO())
            })
        } catch (e: Throwable) {
            when (e) {
                is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is HttpException -> parseHttpError(e)
                else -> Resource.Error("خطا در اتصال به سرور")
            }
        }


    suspend fun fetchNarratorStories(narratorId: Int): Resource<List<StoryPreview>> =
        try {
            // Each story passes through toStoryPreviewDTO and then toStoryPreview; nothing is
            // written to the cache here.
            val stories = remoteService.getNaratorStories(narratorId).stories
            Resource.Success(stories.map { toStoryPreview(it.toStoryPreviewDTO()) })
        } catch (e: Throwable) {
            when (e) {
                is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is HttpException -> parseHttpError(e)
                else -> Resource.Error("خطا در اتصال به سرور")
            }
        }


    suspend fun fetchSortedStories(sortBy: Int): Resource<StoryListDTO> =
        try {
            // Unlike the other fetches, the API's StoryListDTO is returned as is, with no mapping
            // to previews.
            Resource.Success(remoteService.getAllStoriesSortedBy(sortBy))
        } catch (e: Throwable) {
            when (e) {
                is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is HttpException -> parseHttpError(e)
                else -> Resource.Error("خطا در اتصال به سرور")
            }
        }


    /**
     * ids is sent to the API as a single string; this method never splits or checks it.
     */
    suspend fun fetchStoriesByIds(ids: String): Resource<List<StoryPreview>> =
        try {
            val stories = remoteService.getStoriesByIds(ids).stories
            Resource.Success(stories.map { toStoryPreview(it.toStoryPreviewDTO()) })
        } catch (e: Throwable) {
            when (e) {
                is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is HttpException -> parseHttpError(e)
                else -> Resource.Error("خطا در اتصال به سرور")
            }
        }


    /**
     * Not wrapped in a try, so a DAO failure propagates to the caller, including updateStoryList.
     */
    suspend fun insertStoriesIntoDB(listStoryDTO: List<StoryDTO>) {
        // All stories go to the preview DAO in one insertEach call before any narrator is written.
        storyListCache.insertEach(listStoryDTO.map {
            toStory(it)
        })

        // Each story's narrator is stored separately
        listStoryDTO.forEach {
            // One insertNarrator call is made per story, so a narrator shared by three stories is
            // passed in three times; what a repeated id does is up to insertNarrator.
            localCache.insertNarrator(it.narrator.run {
                Narrator(this.id, this.name)
            })
        }
    }

    /**
     * A failed banner download is swallowed: on Error the cached banners stay as they were, and
     * the caller gets no signal.
     */
    suspend fun updateBanners() {
        val result =
            try {
                Resource.Success(remoteService.getBanners())
            } catch (e: Throwable) {
                when (e) {
                    is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                    is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                    is HttpException -> parseHttpError(e)
                    else -> Resource.Error("خطا در اتصال به سرور")
                }
            }

        // The error value is built and then ignored; only Success touches the database.
        when (result) {
            is Resource.Success ->
                bannerCache.replaceAll(
                    result.data.map {
                        Banner(
                            id = it.id,
                            image = it.bannerImage,
                            bannerTarget = it.bannerTarget,
                            position = it.bannerPosition - 1,
                            bannerTargetTypeID = it.bannerTargetTypeID,
                            bannerTitle = it.bannerTitle
                        )
                    }
                )
            is Resource.Error -> {}
        }
    }

    /**
     * Success(Unit) is returned only after the story insert and the banner refresh have both run.
     * A banner failure still leaves the result as Success, while a download failure returns the
     * Error unchanged and writes nothing.
     */
    suspend fun updateStoryList(): Resource<Unit> {
        val result = try {
            Resource.Success(remoteService.getAllStories())
        } catch (e: Throwable) {
            when (e) {
                is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is HttpException -> parseHttpError(e)
                else -> Resource.Error("خطا در اتصال به سرور")
            }
        }

        return when (result) {
            is Resource.Success -> {
                // Each list item is converted to a StoryDTO first because insertStoriesIntoDB
                // takes StoryDTO values.
                insertStoriesIntoDB(result.data.stories.map {
                    it.toStoryDTO()
                })
                // Banners are refreshed only after a successful story download, never when it
                // fails.
                updateBanners()
                Resource.Success(Unit)
            }
            is Resource.Error -> result
        }
    }
}
