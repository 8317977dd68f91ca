/*
 * At creation, decides whether to open the Changelog route because a version code saved by an
 * earlier build is present, and then records 57 as the current code. It also exposes the session's
 * remaining subscription time. updateExpireDate refreshes the expire date from the server by
 * running UpdateExpireDateCoroutine with this ViewModel.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.navigation.Destination
import app.network.api.PaymentApi
import app.network.api.StoryApi
import app.preferences.AppPreferences
import app.preferences.UserSession
import app.ui.util.StringResolver
import app.util.toLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.lordaza.gogolia.preferences.R

class MainViewModel(
    resourceProvider: StringResolver,
    val analyticLogger: AnalyticsTracker,
    val userPreferences: UserSession,
    val appPreferences: AppPreferences,
    val storyService: StoryApi,
    val subscriptionService: PaymentApi,
) : ViewModel() {

    private val mutableState = MutableLiveData<Destination>()
    val state = mutableState.toLiveData()

    val expireDateMillis = userPreferences.remainingTime

    init {
        val preferenceVersionCodeKey = appPreferences.context.getString(
            R.string.key_saved_version_code,
        )
        // A missing key is treated as a first run, so such users never get the Changelog route.
        // For example, a saved 56 leads to Changelog, a saved 57 leads to nothing, and no saved
        // value leads to nothing.
        val isFirstTimeLoadingData =
            !appPreferences.preferences.contains(preferenceVersionCodeKey)
        // A version code saved by an older build leads to the placeholder route
        if (
            !isFirstTimeLoadingData &&
            appPreferences.preferences
                .getInt(preferenceVersionCodeKey, 0) < 57
        ) {
            mutableState.value = Destination.Route.Changelog
        }

        // Written on every creation after the check, so the next start of the same build reads 57
        // and skips the route; apply saves asynchronously.
        val editor = appPreferences.preferences.edit()
        editor.putInt(
            preferenceVersionCodeKey,
            57,
        )
        editor.apply()
    }

    fun updateExpireDate() {
        // Runs in viewModelScope, so the refresh is cancelled if the ViewModel is cleared
        // mid-request.
        viewModelScope.launch { UpdateExpireDateCoroutine(this@MainViewModel) }
    }

}
