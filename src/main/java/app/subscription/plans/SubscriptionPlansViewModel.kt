/*
 * Loads the subscription plans and exposes them, along with loading, error and navigation state,
 * as LiveData. Loading starts lazily when subscriptionPlans gets an active observer. The liveData
 * block turns loading on, fetches the plans, then emits the list or posts an error message. Plan
 * submission lives in the submitPlan extension, which posts to the same internal navigation and
 * error holders.
 */
package app.subscription.plans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.navigation.NavDirections
import app.analytics.AnalyticsTracker
import app.story.repository.SubscriptionRepository
import app.ui.util.StringResolver
import app.util.toLiveData
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.subscription.PlanPackage

class SubscriptionPlansViewModel(
    resourceProvider: StringResolver,
    internal val repository: SubscriptionRepository,
    @JvmField internal val analyticLogger: AnalyticsTracker,
) : ViewModel() {
    /**
     * Internal so the submitPlan extension can post to them, and SubscriptionNavObserver can clear a
     * followed one. Other observers only get the read-only views.
     */
    @JvmField internal val navigationEvents = MutableLiveData<NavDirections>()
    val navigation = navigationEvents.toLiveData()

    @JvmField internal val errorMessage = MutableLiveData<String>()
    val error = errorMessage.toLiveData()

    /**
     * Exposed as a mutable holder, so observers see both the true and false values set around the
     * fetch.
     */
    val loading = MutableLiveData(false)

    @JvmField val subscriptionPlans: LiveData<List<PlanPackage>> = liveData {
        loading.value = true
        val plans = repository.getPaymentPlans()
        loading.value = false
        when (plans) {
            is Resource.Success -> {
                // The view event is tracked only after a successful load, never when the fetch
                // fails.
                analyticLogger.trackEvent("subscription/view")
                emit(plans.data)
            }
            is Resource.Error -> errorMessage.value = plans.message
        }
    }
}
