/*
 * Runs the app's start path under Robolectric: App with a local StubServer as its base URL, then
 * SplashScreen. The tests show the splash applying the saved theme, checking the newest version at
 * the server, and then opening onboarding, opening MainActivity or showing an update dialog.
 * newestVersion edits the server's data before launch, launch polls until the splash finishes or
 * any dialog appears, and started pops the next started intent.
 */
package com.lordaza.gogolia.splash

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer

/** The start as the manifest's App and SplashScreen run it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val server = StubServer(0).start()

    @Before
    fun pointAtServer() {
        // Marking onboarding as visited lets every test reach the version check.
        // firstStartOpensOnboarding turns the flag off again.
        prefs.edit().putString("key_server_base_url", server.baseUrl())
            .putBoolean("key_onboarding_visited", true).commit()
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    /**
     * Sets the number and soft flag on the version object in the data the server answers from, so
     * it must be called before launch.
     */
    private fun newestVersion(number: Int, soft: Boolean) = server.data().getAsJsonObject("version").run {
        addProperty("NewVersionNumber", number)
        addProperty("IsSoftUpdate", soft)
    }

    /** Starts the splash and runs the main looper until it leaves or shows a dialog. */
    private fun launch(): SplashScreen {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Up to 500 rounds of 10 ms, about five seconds. Any dialog ends the wait, not only an
        // update dialog.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (splash.isFinishing || ShadowDialog.getLatestDialog() != null) break
            Thread.sleep(10)
        }
        return splash
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Idles after the click so the work the button posted runs before the caller checks.
     */
    private fun AlertDialog.click(which: Int) {
        getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call pops one started intent, and returns null when none is left.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun noNewerVersionOpensMain() {
        // A forced update stored earlier, which the server's answer (57, not newer) replaces.
        prefs.edit().putInt("key_force_update_version", 58)
            .putBoolean("key_optional_update_version", false).commit()
        val splash = launch()
        assertEquals("com.lordaza.gogolia.main.MainActivity", started()!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun softUpdateOffersUpdateOrNotYet() {
        // Version 58 as a soft update gives a cancelable dialog whose positive button opens the
        // store page with ACTION_VIEW.
        newestVersion(58, soft = true)
        launch()
        val dialog = dialog()
        assertEquals("به‌روزرسانی", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        assertEquals("فعلا نه", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        assertTrue(shadowOf(dialog).isCancelable)

        dialog.click(DialogInterface.BUTTON_POSITIVE)
        val link = started()!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("market://details?id=com.gheseland.android", link.dataString)
    }

    @Test
    fun forcedUpdateOffersOnlyUpdateAndExit() {
        // A forced update gives a dialog that cannot be cancelled and shows no neutral button. Its
        // exit button finishes the splash without starting anything.
        newestVersion(58, soft = false)
        val splash = launch()
        val dialog = dialog()
        assertEquals("به‌روزرسانی", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        assertEquals("خروج", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEUTRAL).isShown)
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.click(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(splash.isFinishing)
        assertNull(started())
    }

    @Test
    fun failedCheckKeepsTheStoredForcedUpdate() {
        prefs.edit().putInt("key_force_update_version", 58)
            .putBoolean("key_optional_update_version", false).commit()
        // With the server stopped the version check fails. The forced version 58 stored before
        // launch must still produce the non-cancelable dialog.
        server.stop()
        launch()
        assertFalse(shadowOf(dialog()).isCancelable)
    }

    @Test
    fun savedThemeIsApplied() {
        // Stored before launch, so the splash has to read it and apply it as the process default.
        prefs.edit().putInt("key_app_theme", AppCompatDelegate.MODE_NIGHT_YES).commit()
        launch()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun firstStartOpensOnboarding() {
        prefs.edit().putBoolean("key_onboarding_visited", false).commit()
        val splash = launch()
        assertEquals("com.gheseland.onboarding", started()!!.action)
        assertTrue(splash.isFinishing)
    }
}
