/*
 * Robolectric tests for UserSession's subscription state and AppPreferences' theme default, both
 * read from stored preferences.
 */
package app.preferences

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun subscribedOnlyWhileTheStoredExpiryIsAhead() {
        val session = UserSession(context)
        assertFalse(session.isSubscribed())
        assertEquals(0L, session.getRemainingTime())

        session.setSubscriptionExpDate(System.currentTimeMillis() + 60_000)
        assertTrue(session.isSubscribed())
        // The remaining time must be positive and not above the 60 seconds just stored, allowing
        // for time elapsed since then.
        assertTrue(session.getRemainingTime() in 1..60_000)

        session.setSubscriptionExpDate(System.currentTimeMillis() - 1)
        // A fresh UserSession sees the past expiry, so the state is read from storage rather than
        // held only by the first instance.
        assertFalse(UserSession(context).isSubscribed())
    }

    @Test
    fun themeFallsBackToLightUntilOneIsStored() {
        val preferences = AppPreferences(context)
        assertEquals(1, preferences.appTheme)
        // appTheme is read after writing key_app_theme through the same preferences object, so the
        // second assertion shows it reads storage on each access rather than caching its first
        // value.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt("key_app_theme", 2).commit()
        assertEquals(2, preferences.appTheme)
    }
}
