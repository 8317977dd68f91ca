/*
 * Opens a private preferences file named OtpPreferences and exposes it for callers to read and
 * write.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

class OtpStore(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREF_NAME = "OtpPreferences"
    }
}
