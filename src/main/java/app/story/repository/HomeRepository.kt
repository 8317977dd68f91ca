/*
 * Fetches the home page items from HomeApi and wraps them in Resource.Success. Any throwable is
 * caught and turned into Resource.Error: a fixed connectivity message for I/O failures,
 * parseHttpError for HTTP error responses, and a fixed server message otherwise.
 */
package app.story.repository

import app.network.api.HomeApi
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.app.HomeItem
import app.util.parseHttpError
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class HomeRepository(
    private val remoteService: HomeApi
) {

    suspend fun getHomeItems(): Resource<List<HomeItem>> {
        return try {
            Resource.Success(remoteService.getHomePage())
        } catch (t: Throwable) {
            when (t) {
                is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                is HttpException -> parseHttpError(t)
                else -> Resource.Error("خطا در اتصال به سرور")
            }

        }
    }
}
