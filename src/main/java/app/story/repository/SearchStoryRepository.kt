/*
 * Wraps StoryApi calls for search: fetching filter tag categories and searching stories by query.
 * Both return Resource.Success with the result and map any throwable to Resource.Error the same
 * way. I/O failures get a fixed connectivity message, HTTP errors go through parseHttpError, and
 * anything else gets a fixed server message.
 */
package app.story.repository

import app.network.api.StoryApi
import app.preferences.UserSession
import app.story.dao.StoryPreviewDao
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.story.FilterCategoryDTO
import app.util.parseHttpError
import app.util.toStoryPreview
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class SearchStoryRepository(
    localCache: StoryPreviewDao,
    private val webService: StoryApi,
    userPreferences: UserSession,
) {
    suspend fun getFilterTags(): Resource<List<FilterCategoryDTO>> {
        return try {
            Resource.Success(webService.getTagCategories())
        } catch (t: Throwable) {
            when (t) {
                is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is HttpException -> parseHttpError(t)
                else -> Resource.Error("خطا در اتصال به سرور")
            }

        }
    }
    /**
     * Converts each remote item with toStoryPreviewDTO and then toStoryPreview, keeping the remote
     * order, and an empty response gives Success with an empty list.
     */
    suspend fun searchStories(query: String) = try {
            val remoteData = webService.searchStories(query)
            val storyPreviews = remoteData.toList().map { toStoryPreview(it.toStoryPreviewDTO()) }
            Resource.Success(storyPreviews)
    } catch (t: Throwable) {
        when (t) {
            is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
            is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
            is HttpException -> parseHttpError(t)
            else -> Resource.Error("خطا در اتصال به سرور")
        }
    }
}
