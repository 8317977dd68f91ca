/*
 * Drives MainActivity end to end under Robolectric, with each test pointing the app at its own
 * StubServer and preparing the host through MainScreenHost before any activity starts. A test
 * starts the screen with launch, acts on views or the nav controller, then polls the main looper
 * with waitFor until the destination, text or badge it expects appears, because network and
 * database work finish off the test thread. The signed-in session lives in a named
 * SharedPreferences file that signIn writes; server URL, rate-us flag and saved version code live
 * in the default preferences. Teardown stops the server, stops Koin and drops the held database,
 * so the next test's App start builds everything anew.
 */
package com.lordaza.gogolia.main

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import com.google.android.material.textfield.TextInputLayout
import app.database.models.Message
import app.main.NavigationEventObserver
import app.navigation.Destination
import app.story.event.StoryDTO
import app.ui.LoadingState
import com.gheseland.android.R
import com.lordaza.gogolia.contactUs.ContactUsBottomSheet
import com.lordaza.gogolia.database.StoryDatabase
import com.lordaza.gogolia.dialogs.RateUsDialog
import kotlinx.coroutines.runBlocking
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
import java.time.Duration
import java.util.Date

/** The main screen as App and its modules start it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * JUnit makes a new instance for every test, so each test starts its own server here, before
     * setUp reads its base URL.
     */
    private val server = StubServer(0).start()

    @Before
    fun setUp() {
        // commit writes synchronously, so the URL is stored before the App's modules or the
        // activity read it.
        prefs.edit().putString("key_server_base_url", server.baseUrl()).commit()
        // Runs before any activity is built, since the providers, the player binder and the
        // validated network must exist when MainActivity starts.
        MainScreenHost.install(app)
    }

    @After
    fun stop() {
        server.stop()
        // Koin refuses a second start while one is running, and each test's App start begins its
        // own.
        stopKoin()
        // Clears the held database so the next test does not reuse this test's instance or its
        // rows.
        StoryDatabase.INSTANCE = null
    }

    /**
     * Mode 0 is MODE_PRIVATE; the file name comes from a resource, so it matches the one the app
     * reads.
     */
    private val session get() = app.getSharedPreferences(app.getString(R.string.key_user_pref_name), 0)

    /**
     * Writes the token and the user id in one synchronous commit, so a screen or a click after
     * this sees a signed-in session for that id.
     */
    private fun signIn(userId: String) = session.edit()
        .putString(app.getString(R.string.key_access_token), "token")
        .putString(app.getString(R.string.key_user_id), userId).commit()

    /** Starts MainActivity and runs the main looper until `done` holds (at most 5 s). */
    private fun launch(done: (MainActivity) -> Boolean = { true }): MainActivity {
        // setup() takes the activity through create, start and resume, so its views and nav host
        // exist on return.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { done(main) }
        return main
    }

    /**
     * Up to 500 rounds of draining the main looper and sleeping 10 ms, about 5 s in all; on
     * timeout it returns silently and the caller's assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** Frames of the drawer's slide, which the host draws. */
    private fun slide(main: MainActivity) = repeat(60) {
        // Sixty 16 ms frames are about a second of looper time; computeScroll advances the
        // drawer's scroller one frame, so the slide finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        main.binding.drawer.computeScroll()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun MainActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Null while the nav host has no current destination.
     */
    private fun MainActivity.destination() = findNavController(R.id.my_nav_host_fragment).currentDestination?.id

    @Test
    fun withoutTokenStartsLoginOverTheDrawnScreen() {
        val main = launch()
        // With no access token stored, the screen still draws but starts the login action.
        assertEquals("com.gheseland.authentication", shadowOf(app).nextStartedActivity.action)
        assertEquals(4, main.binding.bottomNavigation.menu.size())
        // The downloads row shows a count of 0 when nothing is stored.
        assertEquals("دانلودها (0)", main.text(R.id.txtDownloads))
        assertTrue(main.shown(R.id.fragment_right_menu_ll_auth))
        assertFalse(main.shown(R.id.drawerLogout))
    }

    @Test
    fun storyListIconOpensTheDrawerAndARowNavigatesByDeepLink() {
        val main = launch()
        // With the shared loading flag raised, the drawer is open after the slide frames; the flag
        // is process-wide, so the test lowers it again at its end.
        LoadingState.isLoading.value = true
        slide(main)
        assertTrue(main.binding.drawer.isDrawerOpen(GravityCompat.START))
        main.findViewById<View>(R.id.drawerTalsaFen).performClick()
        waitFor { main.destination() == R.id.fragment_talsa_fen }
        assertEquals(R.id.fragment_talsa_fen, main.destination())
        slide(main)
        // Navigating from a row also closes the drawer, which takes another slide to finish.
        assertFalse(main.binding.drawer.isDrawerOpen(GravityCompat.START))
        LoadingState.isLoading.value = false
    }

    @Test
    fun contactSheetGatesReportBugOnTheToken() {
        val main = launch()
        main.findViewById<View>(R.id.drawerContactUs).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one contact sheet is attached.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ContactUsBottomSheet>().single()
        val reportBug = sheet.requireView().findViewById<View>(R.id.rl3)
        // Without a token the report-bug row is disabled, and a tap on it neither navigates nor
        // dismisses the sheet.
        assertFalse(reportBug.isEnabled)
        reportBug.performClick()
        assertTrue(sheet.isAdded)
        // The about row still works without a token and navigates to the about screen.
        sheet.requireView().findViewById<View>(R.id.rl2).performClick()
        waitFor { main.destination() == R.id.fragment_about_us }
        assertEquals(R.id.fragment_about_us, main.destination())
    }

    @Test
    fun rateAppWithoutAStoreStaysAndARecreatedContactSheetCloses() {
        signIn("u1")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // With checkActivities(true), Robolectric throws when a started intent resolves to no
        // activity, as a device without a store would.
        shadowOf(app).checkActivities(true)
        screen.get().findViewById<View>(R.id.drawerRateUs).performClick()
        // The rate row must survive having no store to open and leave the screen running.
        assertFalse(screen.get().isFinishing)
        screen.get().findViewById<View>(R.id.drawerContactUs).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation no contact sheet is restored, so one shown before recreate is gone
        // afterwards.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), screen.get().supportFragmentManager.fragments.filterIsInstance<ContactUsBottomSheet>())
    }

    @Test
    fun rateUsRouteOpensTheDialogWhoseAnswerTurnsItOff() {
        val main = launch()
        // Feeds the route straight to the observer, as a navigation event from a view model would
        // arrive.
        NavigationEventObserver(main).onChanged(Destination.Route.RateUs)
        waitFor { main.destination() == R.id.dialog_rate_us }
        // The dialog is a child of the nav host, which is the activity's primary navigation
        // fragment.
        val dialog = main.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<RateUsDialog>().single()
        dialog.requireView().findViewById<View>(R.id.btn_register).performClick()
        // The default of true means an absent key also fails, so the register button must have
        // written false.
        assertFalse(prefs.getBoolean(app.getString(R.string.key_show_rate_us_dialog), true))
    }

    @Test
    fun aStoryEndReachesTheMainScreenWithoutFailing() {
        val main = launch()
        // Ending a story must deliver its id to endStateLive without the main screen failing.
        main.playerViewModel.onPlaybackEnded(StoryDTO("s1", "title", "narrator", "cover", "file", false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("s1", main.playerViewModel.endStateLive.value!!.storyId)
    }

    @Test
    fun downloadsRowNeedsATokenAndOpensTheCachedList() {
        val main = launch()
        main.findViewById<View>(R.id.drawerDownloads).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Without a token the downloads row leaves the screen on home.
        assertEquals(R.id.fragment_home, main.destination())

        signIn("u1")
        // The row reads the session at click time, so signing in on the same activity is enough
        // for the second tap to open the list.
        main.findViewById<View>(R.id.drawerDownloads).performClick()
        waitFor { main.destination() == R.id.fragment_cached_stories }
        assertEquals(R.id.fragment_cached_stories, main.destination())
    }

    @Test
    fun giftRowShowsTheCodeAndSharesIt() {
        signIn("u1")
        // Stored in the session before launch so the gift screen reads it when it opens.
        session.edit().putString(app.getString(R.string.key_gift_code), "GIFT42").commit()
        val main = launch()
        main.findViewById<View>(R.id.drawerFree).performClick()
        waitFor { main.destination() == R.id.fragment_gift_code }
        // Nav host first, then the screen currently on top inside it.
        val gift = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        assertEquals("GIFT42", gift.requireView().findViewById<TextView>(R.id.giftCode).text.toString())
        gift.requireView().findViewById<View>(R.id.share).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the SEND intent, whose text must carry the code.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("GIFT42"))
    }

    @Test
    fun reportBugSendsTheChosenSubjectAndGoesBack() {
        signIn("u1")
        val main = launch()
        // Deep links reach the report screen directly, skipping the contact sheet.
        main.findNavController(R.id.my_nav_host_fragment).navigate(Uri.parse("gheseland://reportBug"))
        // Safe calls, since the field does not exist until the report screen's view is created.
        waitFor { main.findViewById<AutoCompleteTextView>(R.id.edit_text)?.adapter != null }
        val subject = main.findViewById<AutoCompleteTextView>(R.id.edit_text)
        // The subject list's second entry is the subject this test picks.
        assertEquals("پرداخت", subject.adapter.getItem(1))
        subject.setText("پرداخت")
        main.findViewById<TextInputLayout>(R.id.description_input_layout).editText!!.setText("it stops")
        main.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { main.destination() == R.id.fragment_home }
        // single() also proves exactly one report reached the server.
        val report = server.reports().single()
        assertEquals("پرداخت", report.get("ErrorSubject").asString)
        assertEquals("it stops", report.get("ErrorText").asString)
        assertEquals("u1", report.get("UserID").asString)
    }

    @Test
    fun leavingReportBugWhileItSendsFailsNothing() {
        signIn("u1")
        val main = launch()
        val nav = main.findNavController(R.id.my_nav_host_fragment)
        nav.navigate(Uri.parse("gheseland://reportBug"))
        waitFor { main.findViewById<AutoCompleteTextView>(R.id.edit_text)?.adapter != null }
        main.findViewById<AutoCompleteTextView>(R.id.edit_text).setText("پرداخت")
        main.findViewById<TextInputLayout>(R.id.description_input_layout).editText!!.setText("it stops")
        // Failures that reach the thread's uncaught handler, as coroutine failures without a
        // handler of their own do, are collected here instead of ending the run.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            main.findViewById<View>(R.id.btn_submit).performClick()
            // Leaves the screen right after submitting, so the send's answer arrives after its
            // view is gone.
            nav.popBackStack()
            main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.executePendingTransactions()
            // About 30 rounds give the answer time to land on a destroyed screen.
            repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        } finally {
            // Restored in finally so a failure here does not leave later tests with this handler.
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun logoutClearsTheSessionAndRestartsAtSplash() {
        signIn("u1")
        val main = launch()
        main.findViewById<View>(R.id.drawerLogout).performClick()
        assertFalse(session.contains(app.getString(R.string.key_access_token)))
        val restart = shadowOf(app).nextStartedActivity
        assertEquals("com.gheseland.splash", restart.action)
        // The flags must be exactly these two, so the restart clears the old task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
    }

    @Test
    fun subscriptionLineFollowsTheServersExpiry() {
        signIn("u-unpaid")
        // The unpaid answer is in (it stores 0) before the next screen asks, so it can't land last.
        val expiry = app.getString(R.string.key_subscription_exp_date)
        // Seeding 1 lets the wait below tell the server's unpaid answer apart from a key still
        // unset, which reads the same default of 1.
        session.edit().putLong(expiry, 1L).commit()
        val unpaid = launch { session.getLong(expiry, 1L) == 0L && it.text(R.id.tv_plan) == "خرید اشتراک" }
        assertEquals("خرید اشتراک", unpaid.text(R.id.tv_plan))
        assertFalse(unpaid.shown(R.id.txt_subscription))

        // The server now grants this user 30 days; the line below expects its count to begin at
        // 29.
        server.subscribe("u-paid", 30)
        signIn("u-paid")
        val paid = launch { it.text(R.id.tv_plan) == "تمدید اشتراک" }
        assertEquals("تمدید اشتراک", paid.text(R.id.tv_plan))
        assertTrue(paid.shown(R.id.txt_subscription))
        // The message argument is the actual text, so a failure shows it.
        assertTrue(paid.text(R.id.txt_subscription), paid.text(R.id.txt_subscription).startsWith("29 روز"))
    }

    @Test
    fun unseenMessagesBadgeTheProfileTab() {
        // One unseen message (its last flag is false) stored before launch must show as a badge
        // with the number 1.
        runBlocking {
            StoryDatabase.getDatabase(app).messageDao()
                .insertMessage(Message(0, "title", "content", null, Date(), false))
        }
        val main = launch { it.binding.bottomNavigation.getBadge(R.id.nav_profile)?.isVisible == true }
        assertEquals(1, main.binding.bottomNavigation.getBadge(R.id.nav_profile)!!.number)
    }

    @Test
    fun changelogShowsOnceAfterAnUpgrade() {
        prefs.edit().putInt(app.getString(R.string.key_saved_version_code), 50).commit()
        // With a saved version code already stored, the first launch goes to the changelog dialog.
        val first = launch { it.destination() == R.id.dialog_changelog }
        assertEquals(R.id.dialog_changelog, first.destination())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        first.finish()
        // Clears Robolectric's record of dialogs, so getLatestDialog below sees only what the
        // second launch shows.
        ShadowDialog.reset()

        val second = launch()
        // The second launch lands on home and shows no dialog, so the changelog appears once.
        assertEquals(R.id.fragment_home, second.destination())
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** A walk through the app: each tab, each drawer row that opens a screen, and a story open their screen (the player: PlayerAndDownloadsTest). */
    @Test
    fun aWalkOpensEveryTabDrawerScreenAndAStory() {
        signIn("u1")
        val main = launch()
        // Runs the action, waits for the destination, then for the top fragment's view, so each
        // screen is checked as created and attached.
        fun opens(destination: Int, action: () -> Unit) {
            action()
            waitFor { main.destination() == destination }
            assertEquals(destination, main.destination())
            val host = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
            waitFor { host.fragments.lastOrNull()?.view != null }
            assertTrue(host.fragments.last().isAdded)
        }
        // Each bottom-menu item id maps to the destination it opens; the story list and home items
        // share their destination's id.
        val tabs = mapOf(R.id.fragment_story_list to R.id.fragment_story_list, R.id.nav_search_story to R.id.fragment_search_story,
            R.id.nav_profile to R.id.fragment_profile, R.id.fragment_home to R.id.fragment_home)
        for ((tab, screen) in tabs) opens(screen) { main.binding.bottomNavigation.selectedItemId = tab }
        val rows = mapOf(R.id.drawerDownloads to R.id.fragment_cached_stories, R.id.drawerBookmarks to R.id.fragment_liked_stories,
            R.id.drawerNotifications to R.id.fragment_messages, R.id.drawerFree to R.id.fragment_gift_code,
            R.id.drawerTalsaFen to R.id.fragment_talsa_fen, R.id.fragment_right_menu_ll_footer_holder to R.id.dialog_subscription_plans)
        for ((row, screen) in rows) opens(screen) { main.findViewById<View>(row).performClick() }
        // A story opens by its deep link, as the player tests open it.
        opens(R.id.fragment_story) { main.findNavController(R.id.my_nav_host_fragment).navigate(Uri.parse("gheseland://stories/1")) }
        // Ends once its story shows, so that its load does not land in the next test.
        waitFor { main.findViewById<TextView>(R.id.synopsis_text).text.isNotEmpty() }
    }
}
