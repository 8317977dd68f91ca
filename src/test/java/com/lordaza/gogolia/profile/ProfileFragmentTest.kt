/*
 * Exercises the profile tab of MainActivity under Robolectric, with the app's Koin modules pointed
 * at a local StubServer through the base URL written before MainScreenHost.install. Each test
 * builds MainActivity, selects the profile tab and polls the main looper until the
 * ProfileFragment's view meets a condition. It then clicks rows, dialogs and icons and checks
 * views, started intents, stored preferences and data read back from the server. signIn must run
 * before profile(), because it restarts the Application so the modules start on the written
 * session.
 */
package com.lordaza.gogolia.profile

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import app.network.api.AuthApi
import app.network.api.SupportApi
import app.preferences.UserSession
import com.gheseland.android.R
import com.lordaza.gogolia.database.StoryDatabase
import com.lordaza.gogolia.main.MainActivity
import com.lordaza.gogolia.main.MainScreenHost
import com.lordaza.gogolia.profile.ui.dialogs.EditUsernameDialog
import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer

/** The profile tab of the main screen, as App's modules start it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly started
     * server.
     */
    private val server = StubServer(0).start()
    /**
     * Captured before any test changes it, so stop() can put the process-wide default night mode
     * back. Without this, the theme test's choice would carry into later tests.
     */
    private val nightMode = AppCompatDelegate.getDefaultNightMode()

    @Before
    fun setUp() {
        // commit() writes synchronously, so the URL is stored before MainScreenHost.install and
        // anything built after it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("key_server_base_url", server.baseUrl()).commit()
        MainScreenHost.install(app)
    }

    @After
    fun stop() {
        AppCompatDelegate.setDefaultNightMode(nightMode)
        server.stop()
        stopKoin()
        // Clearing the singleton keeps the next test from reusing this test's database instance.
        StoryDatabase.INSTANCE = null
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val session get() = app.getSharedPreferences(app.getString(R.string.key_user_pref_name), 0)

    /**
     * A user the stub registered, with the session that sign-in leaves (token, id, phone, name),
     * and the app started anew on it.
     */
    private fun signIn(): String {
        val phone = "+989120000001"
        // The call goes through the Koin-resolved AuthApi, so it reaches the server set in setUp.
        // mItem2 of the answer is taken as the new user's id, and !! fails the test if it is null.
        val id = runBlocking {
            GlobalContext.get().get<AuthApi>().registerWithPhone(phone, "", "", "2", null, "test", "", "", "", "", "", "1", "1")
        }.mItem2!!
        session.edit().putString(app.getString(R.string.key_access_token), "token")
            .putString(app.getString(R.string.key_user_id), id)
            .putString(app.getString(R.string.key_user_phone), phone)
            .putString(app.getString(R.string.key_username), "Ali").commit()
        // Stopping Koin and running Application.onCreate again restarts the modules. Anything they
        // read from the session at start then sees the signed-in values just committed.
        stopKoin()
        app.onCreate()
        return id
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls up to 500 rounds with 10 ms sleeps, about five seconds, running queued main-looper
        // work each round. On timeout it returns without failing, so the assertion that follows
        // reports the failure.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** MainActivity with its profile tab chosen, once `done` holds for the profile's view. */
    private fun profile(done: (View) -> Boolean = { true }): ProfileFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.nav_profile
        var fragment: ProfileFragment? = null
        waitFor {
            // The fragment lives inside the nav host, which is the activity's primary navigation
            // fragment. It is looked up again every round because it may only exist after the tab
            // change has been processed.
            fragment = main.supportFragmentManager.primaryNavigationFragment
                ?.childFragmentManager?.fragments?.filterIsInstance<ProfileFragment>()?.firstOrNull()
            // A missing fragment or view makes this false, so the wait keeps going.
            fragment?.view?.let(done) == true
        }
        // Fails here if the wait ran out without finding a ProfileFragment.
        return fragment!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).isShown
    /**
     * Reads each preference row's label in list order, as used for the whole-list and first/last
     * assertions.
     */
    private fun ProfileFragment.rows() = binding!!.preferencesList.let { list ->
        (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(R.id.btn_preference)).text.toString() }
    }
    /**
     * single() fails unless exactly one row carries the label of the given string resource.
     */
    private fun ProfileFragment.tap(label: Int) = binding!!.preferencesList.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.btn_preference) }
            .single { (it as TextView).text == getString(label) }.performClick()
        // Idling runs the work the click posted, such as showing a dialog, before the caller looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * Null until the nav controller has a current destination.
     */
    private fun ProfileFragment.destination() = requireActivity().findNavController(R.id.my_nav_host_fragment).currentDestination?.id

    @Test
    fun signedOutShowsSignInWhichOpensTheAuthScreen() {
        // No session is written, so this is the signed-out state, and the wait is for the sign-in
        // button to show.
        val profile = profile { it.findViewById<View>(R.id.authenticate_button).isShown }
        val view = profile.requireView()
        assertFalse(view.shown(R.id.email_text))
        // A signed-out user gets exactly these five rows. The signed-in test instead expects the
        // subscription row first and the logout row last.
        assertEquals(listOf("قصه‌های محبوب", "پوسته‌ی برنامه", "به‌روزرسانی", "ارسال برای دوستان", "امتیاز به برنامه"), profile.rows())
        assertEquals("نسخه‌ی 1.0", view.text(R.id.version_text))
        // Clearing earlier starts makes nextStartedActivity return the one from this click.
        shadowOf(app).clearNextStartedActivities()
        view.findViewById<View>(R.id.authenticate_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.gheseland.authentication", shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun signedInShowsTheNameAndTheRemainingSubscription() {
        // The user signed in here gets 30 days at the server. The name line is expected to begin
        // with 29 days, and waiting on that text ensures the server's answer has arrived before
        // the assertions.
        server.subscribe(signIn(), 30)
        val profile = profile { it.text(R.id.name_text).startsWith("29 روز") }
        val view = profile.requireView()
        assertFalse(view.shown(R.id.authenticate_button))
        assertEquals("Ali", view.text(R.id.email_text))
        assertTrue(view.text(R.id.name_text), view.text(R.id.name_text).startsWith("29 روز"))
        assertEquals("خرید اشتراک", profile.rows().first())
        assertEquals("خروج از حساب", profile.rows().last())
    }

    /**
     * Light chosen over the stored follow-system on a light device: the host recreates no activity
     * for it (an activity recreated for a night change never settles under Robolectric).
     */
    @Test
    fun themeDialogChecksTheStoredModeThenStoresAndAppliesTheChosenOne() {
        // Storing follow-system first means the dialog opens with that mode checked, at list
        // position 2.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putInt("key_app_theme", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM).commit()
        val profile = profile()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        profile.tap(R.string.label_app_theme)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(2, dialog.listView.checkedItemPosition)
        // Picking position 0 is expected to store MODE_NIGHT_NO and also make it the default night
        // mode.
        dialog.listView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, PreferenceManager.getDefaultSharedPreferences(app).getInt("key_app_theme", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun logoutAfterConfirmingClearsTheSessionAndRestartsAtSplash() {
        signIn()
        val profile = profile { it.findViewById<View>(R.id.email_text).isShown }
        // Logout asks for confirmation first. In this dialog the negative button is the one that
        // goes ahead.
        profile.tap(R.string.label_logout)
        // Cleared between the tap and the confirm, so the next started activity is the restart.
        shadowOf(app).clearNextStartedActivities()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(session.contains(app.getString(R.string.key_access_token)))
        val restart = shadowOf(app).nextStartedActivity
        assertEquals("com.gheseland.splash", restart.action)
        // The flags must equal exactly NEW_TASK | CLEAR_TASK, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        assertTrue(profile.requireActivity().isFinishing)
        // The Koin UserSession's phoneMissing turns true once the phone is cleared with the
        // session.
        assertEquals(true, GlobalContext.get().get<UserSession>().phoneMissing.value)
    }

    @Test
    fun usernameBreakingTheRulesIsRefusedThenANewOneIsSavedAtTheServer() {
        val id = signIn()
        val profile = profile { it.findViewById<View>(R.id.email_text).isShown }
        profile.requireView().findViewById<View>(R.id.img_edit_profile_button).performClick()
        var dialog: EditUsernameDialog? = null
        waitFor {
            // The dialog is a fragment in the profile's parentFragmentManager. A non-null binding
            // means its view has been created.
            dialog = profile.parentFragmentManager.fragments.filterIsInstance<EditUsernameDialog>().firstOrNull()
            dialog?.binding != null
        }
        val input = dialog!!.binding!!.inputUsername
        assertEquals("Ali", input.editText!!.text.toString())
        // A name made only of digits, written here in non-Latin digits, is refused. The dialog
        // shows the error on the input and stays open.
        input.editText!!.setText("۱۲۳۴")
        dialog!!.binding!!.btnRegister.performClick()
        assertEquals("نام کاربری نمی‌تواند فقط عدد باشد", input.error)
        // Leading, trailing and doubled spaces are expected to be removed, so this input saves as
        // a name with one inner space.
        input.editText!!.setText("  Sara   Bahar ")
        dialog!!.binding!!.btnRegister.performClick()
        // The dialog leaving its manager marks the save as done.
        waitFor { !dialog!!.isAdded }
        assertEquals("Sara Bahar", profile.requireView().text(R.id.email_text))
        // Reading the user back through SupportApi shows the name was stored at the server, not
        // only on screen.
        val stored = runBlocking { GlobalContext.get().get<SupportApi>().getUsersInfoById(id) }.allUsers!![0]
        assertEquals("Sara Bahar", stored.firstName)
    }

    @Test
    fun likedRowAndMessageButtonNavigateAndBackReturnsToTheProfile() {
        val profile = profile()
        profile.tap(R.string.label_liked_items)
        waitFor { profile.destination() == R.id.fragment_liked_stories }
        assertEquals(R.id.fragment_liked_stories, profile.destination())
        profile.requireActivity().onBackPressed()
        // The profile's view is destroyed while another destination shows, so this waits for it to
        // be recreated after back.
        waitFor { profile.view != null }
        assertEquals(R.id.fragment_profile, profile.destination())
        profile.requireView().findViewById<View>(R.id.frame_notification_button).performClick()
        waitFor { profile.destination() == R.id.fragment_messages }
        assertEquals(R.id.fragment_messages, profile.destination())
    }

    @Test
    fun contactIconsOpenMailAndTheirPages() {
        val view = profile().requireView()
        // Each icon click starts one activity, so the two nextStartedActivity reads return them in
        // click order. Mail uses SENDTO, whose URI's scheme-specific part is the address, and the
        // other icon opens its page with ACTION_VIEW.
        shadowOf(app).clearNextStartedActivities()
        view.findViewById<View>(R.id.img_email_button).performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("support@storyapp.example", mail.data!!.schemeSpecificPart)
        view.findViewById<View>(R.id.img_telegram_button).performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://telegram.example/storyapp", page.dataString)
    }
}
