/*
 * Sends a bug report made of a title and a description through the fragment's support API, then
 * shows the outcome on that fragment. The class is itself a suspending function of a
 * CoroutineScope, so a coroutine builder can run it directly; the scope argument is never read.
 * The call's result, or its exception mapped to a Resource.Error, lands in rs. A success then goes
 * back a screen and shows a toast, while an error shows its message in a snackbar.
 */
package app.contact.listeners

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.lordaza.gogolia.contactUs.ReportBugFragment
import com.lordaza.gogolia.network.models.Resource
import app.util.parseHttpError
import retrofit2.HttpException
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.net.SocketTimeoutException

/**
 * Holds the fragment that supplies the API, the user session and the UI, together with the report
 * text captured when the instance is created.
 */
internal class SendReportCoroutine(
    private val fragment: ReportBugFragment,
    private val title: String,
    private val description: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the request inside the caller's coroutine, so the UI calls below happen on that
     * coroutine's dispatcher.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val rs = try {
            Resource.Success(
                fragment.supportApi.sendErrorReport(
                    fragment.userSession.getUserId(),
                    title,
                    description,
                    fragment.userSession.getDeviceId(),
                    "3",
                    "192.168.1.1",
                    "Android",
                    "Android",
                    "1.0.0.0",
                    "1980*125",
                    "1",
                    fragment.userSession.getVersionCode().toString()

                )
            )
        } catch (t: Throwable) {
            // Any failure but cancellation becomes a Resource.Error; HTTP error statuses get their
            // own message handling.
            when (t) {
                is CancellationException -> throw t
                is IOException -> {
                    Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                }
                is SocketTimeoutException -> {
                    Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
                }
                is HttpException -> {
                    // The Resource returned by parseHttpError becomes rs as is, so its type
                    // decides which of the two branches below runs.
                    parseHttpError(t)
                }
                else -> {
                    Resource.Error("خطا در اتصال به سرور")
                }
            }
        }

        if (rs is Resource.Success) {
            // Navigates up before the toast, so the message shows over the previous screen.
            fragment.findNavController().navigateUp()
            Toast.makeText(fragment.requireContext(), "پیام شما با موفقیت ارسال شد", Toast.LENGTH_SHORT).show()
        }

        if (rs is Resource.Error) {
            fragment.showSnackbar(rs.message)
        }

    }
}
