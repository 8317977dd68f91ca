/*
 * Checks push messages, the message box and the FCM token under Robolectric, against a stub server
 * set up before each test. push builds MyFirebaseMessagingService and hands it a RemoteMessage, as
 * the push host would; stored messages then reach the database, the profile tab's badge and the
 * message list, which MessageAdapter binds. waitFor advances the looper 20 ms a round, so delayed
 * posts and database work land before a check. The token test signs in through
 * AuthenticationRepository with the server's OTP code, then watches which tokens the server stores
 * before and after the user subscribes.
 */
package com.lordaza.gogolia.messaging

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CivilDate
import app.database.models.Message
import app.messaging.list.adapter.MessageAdapter
import app.preferences.UserSession
import app.story.repository.AuthenticationRepository
import com.gheseland.android.R
import com.google.firebase.messaging.RemoteMessage
import com.lordaza.gogolia.database.StoryDatabase
import com.lordaza.gogolia.main.MainActivity
import com.lordaza.gogolia.main.MainScreenHost
import com.lordaza.gogolia.messaging.fcm.MyFirebaseMessagingService
import java.time.Duration
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import stubs.StubServer

/** Push messages, the message box and the FCM token, as App, MainActivity and the stub server join them. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = StubServer(0).start()

    @Before
    fun setUp() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("key_server_base_url", server.baseUrl()).commit()
        MainScreenHost.install(app)
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
        StoryDatabase.INSTANCE = null
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** The push host's part: it hands the service a message. */
    private fun push(vararg data: Pair<String, String>) {
        // A new service per message, created by Robolectric so it has the application as its
        // context.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The data pairs become the message's data map, the only payload the service reads here.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())
    }

    private fun MainActivity.badge() = binding.bottomNavigation.getBadge(R.id.nav_profile)
    private fun MainActivity.destination() = findNavController(R.id.my_nav_host_fragment).currentDestination?.id
    private fun MainActivity.rows() = findViewById<RecyclerView>(R.id.list_messages)

    private fun MainActivity.openMessageBox() {
        findViewById<View>(R.id.drawerNotifications).performClick()
        // Null rows count as 0, so the wait lasts until the list exists and holds at least one
        // row.
        waitFor { rows()?.childCount ?: 0 > 0 }
    }

    @Test
    fun aPushIsStoredNotifiedAndListedWithItsDate() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Pushed after the activity is up, so the badge must update from the stored message.
        push("title" to "قصه‌ی تازه", "body" to "گوش کنید")
        waitFor { main.badge()?.isVisible == true }
        assertEquals(1, main.badge()!!.number)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("قصه‌ی تازه", notification.extras.getString("android.title"))
        // The notification channel is looked up by the id the app gives it, taken from a label
        // resource.
        assertTrue(manager.getNotificationChannel(app.getString(R.string.label_new_story)) != null)
        val open = shadowOf(notification.contentIntent)
        // The content intent must carry FLAG_IMMUTABLE and open the message box by deep link,
        // which resolves to MainActivity.
        assertTrue(open.flags and PendingIntent.FLAG_IMMUTABLE != 0)
        assertEquals("gheseland://messaging/message-box", open.savedIntent.dataString)
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(open.savedIntent, 0)!!.activityInfo.name)

        main.openMessageBox()
        val row = main.rows().getChildAt(0)
        assertEquals("قصه‌ی تازه", row.findViewById<TextView>(R.id.timestamp).text.toString())
        assertEquals("گوش کنید", row.findViewById<TextView>(R.id.title).text.toString())
        // The subtitle of a message just received shows the age text for the most recent time
        // range.
        assertEquals("چند لحظه پیش", row.findViewById<TextView>(R.id.subtitle).text.toString())
    }

    @Test
    fun aMessageNotToSaveIsOnlyNotified() {
        // With shouldSave set to "false" the message is notified but not stored.
        push("title" to "t", "body" to "b", "shouldSave" to "false")
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(manager).allNotifications.size)
        shadowOf(Looper.getMainLooper()).idle()
        val messages = StoryDatabase.getDatabase(app).messageDao().getAllMessages()
        // Room's LiveData queries only while it has an active observer, so an empty one is
        // attached.
        messages.observeForever { }
        waitFor { messages.value != null }
        // Zero rows prove the message was never stored.
        assertEquals(0, messages.value!!.size)
    }

    @Test
    fun datesShowTheirAgeThenTheirPersianDay() {
        val parent = RecyclerView(ContextThemeWrapper(app, R.style.AppTheme)).apply { layoutManager = LinearLayoutManager(context) }
        // A detached RecyclerView is enough to create and bind rows without a screen.
        val adapter = MessageAdapter({}, {})
        fun day(year: Int, month: Int, day: Int) =
            Calendar.getInstance().apply { clear(); set(year, month - 1, day, 12, 0) }.time
        val now = System.currentTimeMillis()
        val dates = listOf(
            Date(now - 3 * 3_600_000L), Date(now - 2 * 86_400_000L), Date(now - 10 * 86_400_000L),
            day(2021, 3, 21), day(2021, 3, 20), day(2000, 1, 1), day(2021, 1, 5), day(2023, 9, 23), day(2022, 12, 31)
        )
        adapter.submitList(dates.mapIndexed { i, date -> Message(i + 1, "t", "c", null, date, true) })
        val shown = dates.indices.map { i ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, i) }.binding.subtitle.text.toString()
        }
        assertEquals(
            listOf("3 ساعت پیش", "2 روز پیش", "1 هفته پیش",
                "1400/1/1", "1399/12/30", "1378/10/11", "1399/10/16", "1402/7/1", "1401/10/10"),
            shown
        )
        // Day numbers: 2000-01-01 of the Gregorian calendar and of the Julian one, 13 days later.
        assertEquals(listOf(2451545, 2451558), listOf(1, 0).map { CivilDate().toJulianDay(2000, 1, 1, it) })
    }

    @Test
    fun aRowReportsItsOwnMessageSeenAndDimsASeenOne() {
        val parent = RecyclerView(ContextThemeWrapper(app, R.style.AppTheme)).apply { layoutManager = LinearLayoutManager(context) }
        val seen = mutableListOf<Int>()
        // The second callback receives the id of every row that binds, seen or not.
        val adapter = MessageAdapter({}, { seen += it })
        adapter.submitList(listOf(Message(7, "t", "c", null, Date(), false), Message(9, "t", "c", null, Date(), true)))
        val avatars = (0..1).map { adapter.onCreateViewHolder(parent, 0).also { h -> adapter.onBindViewHolder(h, it) }.binding.avatar.isEnabled }
        assertEquals(listOf(7, 9), seen)
        // The avatar is enabled only for the unseen message.
        assertEquals(listOf(true, false), avatars)
    }

    @Test
    fun anEmptyMessageBoxGoesBackWhenItsEmptyStateIsTapped() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.drawerNotifications).performClick()
        // With no messages stored the list shows its empty state, and a tap on it goes back home.
        waitFor { main.findViewById<View>(R.id.view_empty_state)?.isShown == true }
        main.findViewById<View>(R.id.view_empty_state).performClick()
        waitFor { main.destination() == R.id.fragment_home }
        assertEquals(R.id.fragment_home, main.destination())
    }

    @Test
    fun openingAMessageFollowsItsLinkAndLeavingMarksItSeen() {
        runBlocking {
            StoryDatabase.getDatabase(app).messageDao()
                .insertMessage(Message(0, "درباره‌ی ما", "c", "gheseland://aboutUs", Date(), false))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.openMessageBox()
        // The unseen message has raised the badge before it is opened.
        assertTrue(main.badge()!!.isVisible)
        // Tapping the card follows the message's own deep link to the about screen.
        main.rows().getChildAt(0).findViewById<View>(R.id.card).performClick()
        waitFor { main.destination() == R.id.fragment_about_us }
        assertEquals(R.id.fragment_about_us, main.destination())

        main.onBackPressed()
        waitFor { main.destination() == R.id.fragment_messages }
        assertEquals(R.id.fragment_messages, main.destination())
        // Leaving the box by its back button marks the message seen, which hides the badge.
        main.findViewById<View>(R.id.img_back_button).performClick()
        waitFor { main.badge()?.isVisible == false }
        assertEquals(R.id.fragment_home, main.destination())
        assertFalse(main.badge()!!.isVisible)
    }

    @Test
    fun aNewTokenReachesTheServerForASubscriberOnly() = runBlocking {
        val koin = GlobalContext.get()
        val repository = koin.get<AuthenticationRepository>()
        val session = koin.get<UserSession>()
        repository.sendOtpToUser("09120000003", "")
        // Signs in with the code the stub server sent to that number.
        repository.authenticate("09120000003", server.codeSentTo("09120000003"), "")
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        service.onNewToken("t1")
        assertEquals("t1", session.sharedPref.getString(app.getString(R.string.key_fcm_token), null))
        // A user without a subscription keeps the token only locally; the server gets none.
        assertNull(server.user("09120000003").get("FcmToken"))

        server.subscribe(session.getUserId(), 30)
        // Refreshes the stored expiry from the server, which now has this user subscribed.
        repository.updateSubscriptionExpireDate()
        // A token the server refuses (400) is dropped without failing the app; the next one arrives.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // The empty token is sent and refused, and must fail nothing.
            service.onNewToken("")
            service.onNewToken("t2")
            waitFor { server.user("09120000003").get("FcmToken")?.asString == "t2" }
            // Twenty more looper rounds let a late failure from the refused request reach the
            // handler before the check.
            repeat(20) { waitFor { true }; Thread.sleep(10) }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals("t2", server.user("09120000003").get("FcmToken").asString)
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
