package app.subscription.plans

import com.lordaza.gogolia.network.models.Resource

suspend fun SubscriptionPlansViewModel.submitPlan(planId: Int, voucher: String?) {
    val preFactor = repository.preFactor(planId, voucher)
    if (preFactor is Resource.Success) {
        val prefactor = preFactor.data
        // A null result counts as failure. A missing message then becomes an empty error string.
        if (prefactor.result == true)
            navigationEvents.value =
                ActionDialogSubscriptionPlansToFragmentPrefactor(
                    prefactor,
                    planId,
                    voucher,
                )
        else errorMessage.value = prefactor.message ?: ""
    }
    // Any other Resource state changes neither navigation nor error.
    if (preFactor is Resource.Error) {
        errorMessage.value = preFactor.message
    }
}
