/*
 * Submits a free payment for the fragment's package and voucher, wraps the outcome in a Resource
 * and updates the UI from it. A success with result true shows a toast, pops the back stack
 * through the subscription plans dialog and recreates the activity. Any other success shows the
 * server's message in a snackbar. Failures become Resource.Error and show their message in a
 * snackbar too.
 */
package app.subscription.prefactor

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.util.parseHttpError
import com.lordaza.gogolia.network.models.Resource
import com.gheseland.android.R
import com.lordaza.gogolia.subscription.prefactor.PreFactorFragment
import retrofit2.HttpException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.Continuation

suspend fun PreFactorFragment.submitHundredPercentGiftCode() {
    val fragmentArgs = args
    val response = try {
        val result = repository.submitFreePayment(viewModel.getUserId(), fragmentArgs.packageId, fragmentArgs.voucher.orEmpty())
        Resource.Success(result)
    } catch (throwable: Throwable) {
        // Every failure but cancellation is turned into a Resource.Error, so nothing else thrown by
        // the repository escapes this function.
        when (throwable) {
            is CancellationException -> throw throwable
            is IOException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
            is SocketTimeoutException -> Resource.Error("اتصال دستگاه به اینترنت را بررسی کنید")
            is HttpException -> parseHttpError(throwable)
            else -> Resource.Error("خطا در اتصال به سرور")
        }
    }

    // A result of false or null counts as failure and shows the returned message.
    when (response) {
        is Resource.Success -> if (response.data.result != true) showSnackbar(response.data.message) else {
            val data = response.data
            Toast.makeText(
                requireContext(),
                "حساب شما با موفقیت شارژ شد",
                Toast.LENGTH_LONG
            ).show()
            // The pop is inclusive, so dialog_subscription_plans is removed too before the
            // activity is recreated.
            findNavController().popBackStack(R.id.dialog_subscription_plans, true)
            requireActivity().recreate()
        }
        else -> Unit
    }

    // Only errors are handled here, because the Success case was fully handled above.
    when (response) {
        is Resource.Error -> showSnackbar(response.message)
        else -> Unit

    }

}

/** The free payment as a coroutine body that Java code starts (ConnectToBankClickListener). */
class PreFactorSubmitCoroutine(
    private val fragment: PreFactorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the body runs in whatever coroutine calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.submitHundredPercentGiftCode()
}
