/*
 * Holds the profile screen's state: guest status, remaining time, user name, theme index and
 * unread count come from the session, preferences and message DAO, and menuItems is derived from
 * guest status. Screens navigate by setting navigationEvent. Logout clears the session, restarts
 * at the splash action and then posts Destination.Initial.
 */
package app.profile.viewmodel

import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.analytics.AnalyticsTracker
import app.navigation.Destination
import app.preferences.AppPreferences
import app.preferences.UserSession
import app.profile.model.PreferenceItem
import app.story.repository.UserLocalRepository
import app.ui.util.StringResolver
import com.lordaza.gogolia.profile.R
import app.util.toLiveData

class ProfileViewModel(
    @JvmField val resourceProvider: StringResolver,
    packageManager: PackageManager,
    val analyticLogger: AnalyticsTracker,
    @JvmField val appPreferences: AppPreferences,
    val userPreferences: UserSession,
    messageRepository: UserLocalRepository
):ViewModel(){
    
    val isGuest = userPreferences.phoneMissing
    val remainingTime = userPreferences.remainingTime
    val unreadCount = messageRepository.dao.getUnseenCount()
    /**
     * True when the unseen count is above zero, so 3 gives true and 0 gives false, and it follows
     * unreadCount as that changes.
     */
    val hasUnread = unreadCount.map { it > 0 }
    val userName = userPreferences.username
    /**
     * Seeded once from appPreferences.appTheme when the view model is built.
     */
    @JvmField val themeIndex = MutableLiveData<Int>(appPreferences.appTheme)
    /**
     * Written by PrefItemClickHandler and logout, while views observe navigationState.
     */
    @JvmField val navigationEvent = MutableLiveData<Destination>()
    val navigationState = navigationEvent.toLiveData()
    val pendingMessage = MutableLiveData<String>()
    val messageState = pendingMessage.toLiveData()
    /**
     * Rebuilt on every isGuest change. The subscribe and logout entries appear only while that
     * value is false, and list order is display order.
     */
    val menuItems = isGuest.map { mutableListOf<PreferenceItem>().apply {
        // For a guest the two conditional entries drop out and five items remain, otherwise there
        // are seven.
        if (!it) { add(PreferenceItem(R.string.label_subscribe, R.drawable.ic_crown)) }
        add(PreferenceItem(R.string.label_liked_items, R.drawable.ic_like_filled))
        add(PreferenceItem(R.string.label_app_theme, R.drawable.ic_paint_brush))
        add(PreferenceItem(R.string.label_update, R.drawable.ic_refresh))
        add(PreferenceItem(R.string.label_send_to_friends, R.drawable.ic_share))
        add(PreferenceItem(R.string.label_rate_us, R.drawable.ic_star))
        if (!it) { add(PreferenceItem(R.string.label_logout, R.drawable.ic_logout)) }
    } }
    fun logout(){
        userPreferences.clear()
        // Restart at the splash screen in a fresh task
        Intent("com.gheseland.splash").apply {
            // NEW_TASK allows the start from a non-activity context, and CLEAR_TASK removes the
            // activities already in that task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.let {
            userPreferences.context.startActivity(it)
        }
        navigationEvent.value = Destination.Initial
    }
}
