/*
 * Combines the remote StoryApi with the local StoryDao cache for story screens. The fetch methods
 * call one API endpoint each and return a Resource that holds either the response or an error
 * message. The update methods fetch first and then write the result into the cache. Reads such as
 * getStoryById come only from the cache, so they show what the update methods or other writers
 * have stored. Like state is written to the cache only, without any network call.
 */
package app.story.repository

import androidx.lifecycle.LiveData
import app.story.dao.StoryDao
import app.database.models.story.FullStory
import app.database.models.story.Narrator
import app.database.models.story.StoryImage
import app.database.models.story.StoryLikeStatus
import app.database.models.story.Tag
import app.network.api.StoryApi
import app.util.parseHttpError
import app.util.toStory
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.story.FilterItemDto
import com.lordaza.gogolia.network.models.story.StoryDTO
import com.lordaza.gogolia.network.models.story.StoryImageDto
import com.lordaza.gogolia.network.models.story.StoryListDTO
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class StoryRepository(
    private val remoteService: StoryApi,
    private val localCache: StoryDao,
) {

    /** The cache that the story screen reads its story, images and like state from. */
    val storyDao: StoryDao get() = localCache

    /**
     * Reads only from the cache. A story that updateCachedStory has not yet stored is not fetched
     * here.
     */
    fun getStoryById(storyId: Int): LiveData<FullStory> = localCache.getStoryById(storyId)

    /**
     * Every fetch maps failures alike: I/O errors give the connectivity message, HTTP errors go to
     * parseHttpError, anything else gives a generic server message.
     */
    suspend fun fetchNarratorStories(narratorId: Int): Resource<StoryListDTO> =
        try {
            // Any failure falls through to one of the catches, so callers get an Error value
            // rather than an exception from the call.
            Resource.Success(remoteService.getNaratorStories(narratorId))
        } catch (exception: IOException) {
            Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
        } catch (exception: SocketTimeoutException) {
            Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
        } catch (exception: HttpException) {
            parseHttpError(exception)
        } catch (exception: Throwable) {
            Resource.Error("خطا در اتصال به سرور")
        }

    /**
     * Has the same shape as fetchNarratorStories. The age, keyword and subject lists differ only
     * in which API method runs.
     */
    suspend fun fetchStoryAgeList(storyId: Int): Resource<List<FilterItemDto>> =
        try {

            Resource.Success(remoteService.getStoryAgeList(storyId))
        } catch (exception: IOException) {
            Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
        } catch (exception: SocketTimeoutException) {
            Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
        } catch (exception: HttpException) {
            parseHttpError(exception)
        } catch (exception: Throwable) {
            Resource.Error("خطا در اتصال به سرور")
        }

    suspend fun fetchStoryKeywords(storyId: Int): Resource<List<FilterItemDto>> =
        try {
            Resource.Success(remoteService.getStoryKeywords(storyId))
        } catch (exception: IOException) {
            Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
        } catch (exception: SocketTimeoutException) {
            Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
        } catch (exception: HttpException) {
            parseHttpError(exception)
        } catch (exception: Throwable) {
            Resource.Error("خطا در اتصال به سرور")
        }

    suspend fun fetchStorySubjectList(storyId: Int): Resource<List<FilterItemDto>> =
        try {
            Resource.Success(remoteService.getStorySubjects(storyId))
        } catch (exception: IOException) {
            Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
        } catch (exception: SocketTimeoutException) {
            Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
        } catch (exception: HttpException) {
            parseHttpError(exception)
        } catch (exception: Throwable) {
            Resource.Error("خطا در اتصال به سرور")
        }


    /**
     * The id stays a String and is passed unchanged to getStories. updateCachedStory builds on
     * this result.
     */
    suspend fun getStoryFromNetwork(storyId: String): Resource<StoryListDTO> =
        try {
            Resource.Success(remoteService.getStories(storyId))
        } catch (exception: IOException) {
            Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
        } catch (exception: SocketTimeoutException) {
            Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
        } catch (exception: HttpException) {
            parseHttpError(exception)
        } catch (exception: Throwable) {
            Resource.Error("خطا در اتصال به سرور")
        }

    suspend fun updateCachedStory(storyId: String): Resource<StoryDTO> =
        when (val storyFromNetwork = getStoryFromNetwork(storyId)) {
            // An empty or absent list (no such story) is an error, not a story.
            is Resource.Success -> if (storyFromNetwork.data.stories.isNullOrEmpty()) Resource.Error("داستان پیدا نشد") else {
                // Only the first story is used.
                val storyDto = storyFromNetwork.data.stories.first().toStoryDTO()
                // The narrator and tags are copied from the DTO into cache models. Each tag keeps
                // only its title and category title.
                val narrator = Narrator(storyDto.narrator.id, storyDto.narrator.name)
                val tags = storyDto.tags.map {
                    Tag(it.title, it.categoryTitle)
                }

                // The story, narrator, images and tags all come from the same DTO, so the four
                // pieces handed to replaceStory describe one story.
                localCache.replaceStory(
                    toStory(storyDto),
                    narrator,
                    storyDto.storyImages,
                    tags
                )

                // The caller gets back the DTO that was stored, not a row read back from the
                // cache.
                Resource.Success(storyDto)
            }
            is Resource.Error -> {
                // Rewrapped because the error carries StoryListDTO as its type, not StoryDTO.
                Resource.Error(storyFromNetwork.message)
            }
        }

    suspend fun updateStoryImages(storyId: String) {
        // Failures are dropped. An Error leaves the cache untouched, and nothing is reported to
        // the caller.
        when (val storyImageFromNetwork = getStoryImageFromNetwork(storyId)) {
            is Resource.Success -> {
                val storyImages = storyImageFromNetwork.data.map {
                    // StoryImage takes the id as text, so the numeric storyId from the DTO is
                    // turned back into a String.
                    StoryImage(it.storyId.toString(), it.storyImageFile, it.storyImageSecond)
                }
                localCache.insertImages(storyImages)
            }
            else -> {}
        }
    }
    private suspend fun getStoryImageFromNetwork(storyId: String): Resource<List<StoryImageDto>> =
        try {
            // toInt runs inside the try, so a non-numeric id such as "abc" throws
            // NumberFormatException. The Throwable catch turns that into the generic server error,
            // which updateStoryImages then ignores.
            Resource.Success(remoteService.getStoryImages(storyId.toInt()))
        } catch (exception: IOException) {
            Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
        } catch (exception: SocketTimeoutException) {
            Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
        } catch (exception: HttpException) {
            parseHttpError(exception)
        } catch (exception: Throwable) {
            Resource.Error("خطا در اتصال به سرور")
        }

    suspend fun updateStoryLikeState(storyId: String, status: Boolean) : Resource<Unit> {
        // Only the cache is written here. This toInt is outside any try, so a non-numeric id
        // throws NumberFormatException to the caller instead of giving an Error.
        localCache.insertStoryLikeState(
            StoryLikeStatus(
                id = storyId.toInt(),
                isLiked = status
            )
        )
        // Success is returned whenever the insert returns. No failure path produces an Error here.
        return Resource.Success(Unit)
    }
}
