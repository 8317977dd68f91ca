/*
 * Wraps two payment API calls so that each returns a Resource instead of throwing. A successful
 * response is wrapped in Resource.Success. Any Throwable goes through toErrorResource, which maps
 * connection failures and other errors to fixed messages and leaves HTTP errors to parseHttpError.
 */
package app.story.repository

import app.network.api.PaymentApi
import app.preferences.UserSession
import app.util.parseHttpError
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.subscription.PlanPackage
import com.lordaza.gogolia.network.models.subscription.PreFactor
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class SubscriptionRepository(
    private val networkService: PaymentApi,
    private val userPreferences: UserSession,
) {
    suspend fun getPaymentPlans(): Resource<List<PlanPackage>> = try {
        Resource.Success(networkService.getPackages())
    } catch (e: Throwable) {
        toErrorResource(e)
    }

    suspend fun preFactor(id: Int, voucher: String?): Resource<PreFactor> = try {
        // The user id is read from the session on each call, not when the repository is built.
        Resource.Success(networkService.getPreFactor(userPreferences.getUserId(), id, voucher))
    } catch (e: Throwable) {
        toErrorResource(e)
    }

    // Turns a failed request into an error resource with a user-facing message
    private suspend inline fun <T : Any> toErrorResource(e: Throwable): Resource<T> = when (e) {
        is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
        is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
        is HttpException -> parseHttpError(e)
        else -> Resource.Error("خطا در اتصال به سرور")
    }
}
