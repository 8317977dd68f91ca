/*
 * Refreshes the stored subscription expire date. When an access token exists, it asks the payment
 * API for the user's expire date and turns any thrown exception into a Resource.Error. On success
 * it writes the date in milliseconds to the user session. Error results are built but go no
 * further than this function.
 */
package app.main

import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.auth.FuckingGeneralResponse
import app.util.parseHttpError as parseErrorBody
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

suspend fun UpdateExpireDateCoroutine(
    mainViewModel: MainViewModel,
) {
    // Without a token, no request is made and the stored date stays unchanged.
    if (!mainViewModel.userPreferences.hasAccessToken())
        return
    val result: Resource<FuckingGeneralResponse> = try {
        Resource.Success(
            data = mainViewModel.subscriptionService
                .getUserExpireDate(
                    userId = mainViewModel.userPreferences
                        .getUserId()
                )
        )
    } catch (throwable: Throwable) {
        when (throwable) {
            is IOException -> {
                Resource.Error(
                    message = "اتصال دستگاه به اینترنت را بررسی کنید",
                )
            }
            is SocketTimeoutException -> {
                Resource.Error(
                    message = "اتصال دستگاه به اینترنت را بررسی کنید",
                )
            }
            is HttpException -> {
                // HTTP error responses are turned into a Resource by parseErrorBody and not by a
                // fixed message.
                parseErrorBody(throwable)
            }
            else -> {
                Resource.Error(
                    message = "خطا در اتصال به سرور",
                )
            }
        }
    }

    // The expire date arrives as "<seconds>-..."; it is stored in milliseconds
    if (result is Resource.Success)
        // Only the text before the first dash is kept. For example, mItem1 true with mItem2
        // "1200-abc" stores 1200000, while mItem1 not true or mItem2 null stores 0.
        mainViewModel.userPreferences.setSubscriptionExpDate(
        if (result.data.mItem1 == true)
            result.data.mItem2?.split("-")?.get(0)
                ?.toLong()?.times(1000) ?: 0
        else 0
        )
}
