/*
 * Reads app-wide settings from the default shared preferences, with keys and fallbacks taken from
 * string and integer resources. When nothing is stored, the theme falls back to the light entry
 * value and the base URL to the production address. disableRateUsDialog stores false under the
 * rate-us key.
 */
package app.preferences

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.lordaza.gogolia.preferences.R

class AppPreferences(val context: Context) {
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    val sharedPreferences get() = preferences

    val appTheme: Int
        get() = preferences.getInt(
            context.getString(R.string.key_app_theme),
            context.resources.getInteger(R.integer.app_theme_entry_value_light)
        )

    fun getBaseUrl(): String =
        preferences.getString(
            context.getString(R.string.key_server_base_url),
            context.getString(R.string.server_base_url_production)
        )!!

    fun getUpdateMessage(): String {
        return preferences.getString(context.getString(R.string.key_update_message), "") ?: ""
    }

    fun disableRateUsDialog() {
        val key = context.getString(R.string.key_show_rate_us_dialog)
        // edit without commit applies the change asynchronously.
        preferences.edit {
            putBoolean(key, false)
        }
    }
}
