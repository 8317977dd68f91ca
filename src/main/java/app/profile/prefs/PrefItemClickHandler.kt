/*
 * Turns a tapped preference title resource into an action on ProfileViewModel. Most titles post a
 * Destination to navigationEvent, while the share and rate titles only log an analytics event with
 * a fixed market parameter. As an (Int) -> Unit, an instance can be passed wherever a click
 * callback taking the title is expected.
 */
package app.profile.prefs

import app.navigation.Destination
import app.profile.viewmodel.ProfileViewModel
import com.lordaza.gogolia.profile.R

class PrefItemClickHandler(private val viewModel: ProfileViewModel) : (Int) -> Unit {
    override fun invoke(titleRes: Int) {
        // Matches by string resource id, and a title with no branch here does nothing.
        when(titleRes){
            R.string.label_subscribe -> viewModel.navigationEvent.value = Destination.Route.SubscriptionPlans()
            R.string.label_downloads -> viewModel.navigationEvent.value = Destination.Route.CachedStories
            R.string.label_send_to_friends -> viewModel.analyticLogger.trackEventWithParams(
                "application/share",
                listOf("market" to "GooglePlay")
            )
            R.string.label_rate_us->viewModel.analyticLogger.trackEventWithParams(
                "application/rate",
                listOf("market" to "GooglePlay")
            )
            R.string.label_logout -> viewModel.navigationEvent.value = Destination.Route.Logout
            R.string.label_liked_items -> viewModel.navigationEvent.value = Destination.Route.LikedStories
            R.string.label_server_base_url -> {
                viewModel.navigationEvent.value = Destination.Route.ServerBaseUrl
            }
            R.string.label_app_theme -> {
                viewModel.navigationEvent.value = Destination.Route.AppTheme
            }
        }
    }
}
