/*
 * Requests a prefactor for a plan and turns the result into either a navigation event or an error
 * message on the view model's LiveData. SubmitPlanLambda wraps this call as a suspend function so
 * callers outside Kotlin can launch it. Because values are assigned with setValue, the call must
 * run on the main thread.
 */
package app.subscription.plans

import com.lordaza.gogolia.network.models.Resource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SubscriptionPlansViewModel.submitPlan(planId: Int, voucher: String?) {
    val preFactor = repository.preFactor(planId, voucher)
    if (preFactor is Resource.Success) {
        val prefactor = preFactor.data
        // Only an explicit true navigates. A false or null result posts the server's message, or
        // an empty string if there is none.
        if (prefactor.result == true)
            navigationEvents.value =
                ActionDialogSubscriptionPlansToFragmentPrefactor(
                    prefactor,
                    planId,
                    voucher,
                )
        else errorMessage.value = prefactor.message ?: ""
    }
    if (preFactor is Resource.Error) {
        errorMessage.value = preFactor.message
    }
}

/** submitPlan as a coroutine body that Java code starts (SubscriptionSubmitListener). */
class SubmitPlanLambda(
    private val viewModel: SubscriptionPlansViewModel,
    private val planId: Int,
    private val voucher: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and the completion passed to the constructor are ignored, so the call behaves
     * exactly like calling submitPlan directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitPlan(planId, voucher)
}
