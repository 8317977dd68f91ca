/*
 * Tests the story details screen under Robolectric. MainActivity is built with the app's modules
 * pointed at a local StubServer, a story deep link is navigated on its nav controller, and the
 * test waits until the synopsis text is filled. Helpers reach the StoryFragment as the nav host's
 * primary child, tap views and idle, start playback and read the tracks handed to the player
 * service, or open the more sheet from the cover. Every MainActivity built goes into screens, so
 * teardown can release each one's player before stopping the server and Koin and dropping the
 * database singleton.
 */
package com.lordaza.gogolia.story.details

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import app.media.download.StoryCache
import app.story.dao.await
import app.story.event.StoryDTO
import com.gheseland.android.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lordaza.gogolia.database.StoryDatabase
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.main.MainActivity
import com.lordaza.gogolia.main.MainScreenHost
import com.lordaza.gogolia.mediaplayer.services.MediaDownloadService
import com.lordaza.gogolia.story.details.more.MoreDetailBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import java.time.Duration

/** The story screen, opened by its deep link on the running main screen, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class StoryFragmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = StubServer(0).start()

    @Before
    fun setUp() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("key_server_base_url", server.baseUrl()).commit()
        MainScreenHost.install(app)
    }

    /**
     * Holds every MainActivity a test built, including one created by recreate, so teardown can
     * reach each player.
     */
    private val screens = mutableListOf<MainActivity>()

    @After
    fun stop() {
        // The player and the audio cache outlive a test (ExoPlayer's thread, StoryCache's singleton).
        screens.forEach { it.playerViewModel.mediaPlayerService?.stopAndRelease() }
        // Removing every cached key keeps one test's downloaded stories out of the next. The
        // download test compares the cached id list exactly.
        StoryCache.getInstance(app).cache?.let { cache -> cache.keys.toList().forEach(cache::removeResource) }
        server.stop()
        stopKoin()
        StoryDatabase.INSTANCE = null
    }

    /**
     * Writes only the token and user id and does not restart the app. Code that reads the session
     * when it runs, such as the buy button's second tap, sees the new values.
     */
    private fun signIn(userId: String) = app.getSharedPreferences(app.getString(R.string.key_user_pref_name), 0).edit()
        .putString(app.getString(R.string.key_access_token), "token")
        .putString(app.getString(R.string.key_user_id), userId).commit()

    /**
     * Polls up to 500 rounds of 10 ms, running main-looper work each time. It returns silently on
     * timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** Starts the main screen (once `ready` holds) and opens the story's deep link on it. */
    private fun open(storyId: String, screen: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup(),
                     ready: (MainActivity) -> Boolean = { true }): MainActivity {
        // The default builds a new MainActivity. Passing a controller lets the recreate test keep
        // hold of it.
        val main = screen.get().also(screens::add)
        waitFor { ready(main) }
        // Navigating by URI lets the nav graph's deep link choose the story screen and pass the
        // story id.
        main.findNavController(R.id.my_nav_host_fragment).navigate(Uri.parse("gheseland://stories/$storyId"))
        // A non-empty synopsis is taken as the sign that the story has loaded.
        waitFor { main.text(R.id.synopsis_text).isNotEmpty() }
        return main
    }

    private fun MainActivity.screen(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
    private fun MainActivity.story() = screen() as StoryFragment
    private fun MainActivity.destination() = findNavController(R.id.my_nav_host_fragment).currentDestination?.id
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString().orEmpty()
    private fun MainActivity.shown(id: Int) = findViewById<View>(id).isShown
    /**
     * waitFor { true } idles the main looper exactly once, running the work the tap posted.
     */
    private fun MainActivity.tap(id: Int) = findViewById<View>(id).performClick().also { waitFor { true } }

    /** Taps play and returns the tracks the player service was handed. */
    private fun MainActivity.play(): List<StoryDTO> {
        tap(R.id.previous_icon)
        // Playback starts from previous_icon here. The wait is for the service to hold a playlist,
        // which is then returned.
        waitFor { playerViewModel.mediaPlayerService?.hasStories() == true }
        return playerViewModel.mediaPlayerService!!.stories
    }

    private fun MainActivity.sheet(): MoreDetailBottomSheet {
        tap(R.id.cover_image)
        // single() fails if the cover tap showed no sheet or more than one.
        return story().parentFragmentManager.fragments.filterIsInstance<MoreDetailBottomSheet>().single()
    }

    @Test
    fun freeStoryGetsTheControlsAndTheFullAudio() {
        // Story 1 is free: the controls show, the buy prompt is hidden, and the first track is the
        // full audioFile, not a preview.
        val main = open("1")
        assertEquals("ماهی کوچولو", main.text(R.id.synopsis_text))
        assertTrue(main.shown(R.id.player_controls))
        assertFalse(main.shown(R.id.buy_subscription))
        val story = main.story().storyViewModel.storyPreview.value!!.story
        val first = main.play().first()
        assertEquals("1", first.storyId)
        assertFalse(first.isPreview)
        assertEquals(story.audioFile, first.fileUrl)
    }

    @Test
    fun lockedStoryGivesAnUnpaidUserThePreviewAndTheBuyPromptWhichNeedsALogin() {
        // Story 2 is locked for a signed-out user, who gets a single track holding
        // audioFilePreview.
        val main = open("2")
        assertFalse(main.shown(R.id.player_controls))
        assertTrue(main.shown(R.id.buy_subscription))
        val story = main.story().storyViewModel.storyPreview.value!!.story
        val tracks = main.play()
        assertEquals(1, tracks.size)
        assertTrue(tracks.single().isPreview)
        assertEquals(story.audioFilePreview, tracks.single().fileUrl)

        shadowOf(app).clearNextStartedActivities()
        // The buy button first sends a signed-out user to authentication. After signIn, the same
        // button opens the plans dialog.
        main.tap(R.id.subscription_button)
        assertEquals("com.gheseland.authentication", shadowOf(app).nextStartedActivity.action)
        signIn("u-unpaid")
        main.tap(R.id.subscription_button)
        waitFor { main.destination() == R.id.dialog_subscription_plans }
        assertEquals(R.id.dialog_subscription_plans, main.destination())
    }

    @Test
    fun theScreenFollowsThePlayerOnToTheNextStoryAndAScreenOpenedAgainStaysOnItsOwn() {
        val main = open("2")
        val nav = main.findNavController(R.id.my_nav_host_fragment)
        nav.navigate(Uri.parse("gheseland://stories/1"))
        waitFor { main.text(R.id.synopsis_text) == "ماهی کوچولو" }
        // Story 1 opened over story 2 puts both into the playlist in that order.
        assertEquals(listOf("1", "2"), main.play().map { it.storyId })
        // With no audio track, the player runs through the playlist as the clock goes on: 1, then 2's preview.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); main.playerViewModel.mediaPlayerService?.player == null }
        // Once the player has run through the list and been released, the screen is expected to
        // show story 2, the last one played.
        assertEquals("2", main.story().getStory().storyID)
        // A screen opened afresh for story 1 shows story 1, not the story the player left off on.
        nav.navigate(Uri.parse("gheseland://stories/1"))
        waitFor { main.text(R.id.synopsis_text) == "ماهی کوچولو" }
        assertEquals("1", main.story().getStory().storyID)
    }

    @Test
    fun subscriberFromTheServersExpiryGetsTheLockedStoryInFull() {
        // The server gives this user 30 days. Waiting for the plan label to change shows the
        // expiry has been read before story 2 opens in full.
        server.subscribe("u-paid", 30)
        signIn("u-paid")
        val main = open("2") { it.text(R.id.tv_plan) == "تمدید اشتراک" }
        assertTrue(main.shown(R.id.player_controls))
        assertFalse(main.shown(R.id.buy_subscription))
        assertFalse(main.play().first().isPreview)
    }

    @Test
    fun likeThenDislikeIsKeptInTheLocalDatabase() {
        val main = open("1")
        // Reads story 1's like row from Room. await takes a predicate, so each check waits until
        // the row reaches the expected state.
        val likes = StoryDatabase.getDatabase(app).storyDao().getLikeStatus(1)
        // download_icon acts as the like button here. Its drawable switches between ic_like and
        // like_disable.
        main.tap(R.id.download_icon)
        assertEquals(true, likes.await { it?.isLiked == true }?.isLiked)
        waitFor { main.story().storyViewModel.isLiked.value == true }
        assertEquals(R.drawable.ic_like, shadowOf(main.findViewById<ImageView>(R.id.download_icon).drawable).createdFromResId)
        main.tap(R.id.download_icon)
        assertEquals(false, likes.await { it?.isLiked == false }?.isLiked)
        waitFor { main.story().storyViewModel.isLiked.value == false }
        assertEquals(R.drawable.like_disable, shadowOf(main.findViewById<ImageView>(R.id.download_icon).drawable).createdFromResId)
    }

    @Test
    fun lockKeepsBackUntilTheOverlayIsHeldThreeSeconds() {
        val main = open("1")
        // A long press on more_icon shows the lock overlay. While it shows, back stays on the
        // story screen.
        main.findViewById<View>(R.id.more_icon).performLongClick()
        waitFor { main.shown(R.id.player_container) }
        main.onBackPressed()
        assertEquals(R.id.fragment_story, main.destination())

        val overlay = main.findViewById<View>(R.id.player_container)
        // Every event has time 0 and position (0, 0). Only the action differs.
        fun touch(action: Int) = overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        // A one-second hold followed by a release, then three more seconds, leaves the lock on.
        // The hold has to be continuous.
        touch(MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(MotionEvent.ACTION_UP)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(main.shown(R.id.player_container))
        // A scroll that takes the gesture over cancels it: the hold ends there too.
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_CANCEL)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(main.shown(R.id.player_container))

        // A hold of four seconds without release takes the overlay away, and back then leaves for
        // the home screen.
        touch(MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(main.shown(R.id.player_container))
        main.onBackPressed()
        waitFor { main.destination() == R.id.fragment_home }
        assertEquals(R.id.fragment_home, main.destination())
    }

    @Test
    fun moreSheetOpensTheTextWhoseBackReturnsAndSharesTheStory() {
        // Story 3's sheet opens the text screen with the story's content and title. Back returns
        // to the story, and share starts a chooser whose wrapped intent's text holds the name and
        // the story's link.
        val main = open("3")
        val content = main.story().storyViewModel.storyPreview.value!!.story.content
        val sheet = main.sheet()
        assertEquals("سفر ستاره", sheet.requireView().findViewById<TextView>(R.id.story_name).text.toString())
        sheet.requireView().findViewById<View>(R.id.story_text_button).performClick()
        waitFor { main.destination() == R.id.fragment_story_text }
        assertTrue(content.isNotEmpty())
        assertEquals(content, main.text(R.id.tv_story_text))
        assertEquals("سفر ستاره", main.text(R.id.tv_toolbar_title))

        main.tap(R.id.img_back_button)
        waitFor { main.screen() is StoryFragment && main.text(R.id.synopsis_text).isNotEmpty() }
        assertEquals(R.id.fragment_story, main.destination())

        main.sheet().requireView().findViewById<View>(R.id.story_share_button).performClick()
        waitFor { true }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("سفر ستاره") && text.contains("https://www.storyapp.example/stories/3"))
    }

    @Test
    fun theMoreSheetRecreatedWithItsScreenClosesItself() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        open("1", screen = screen).sheet()
        // recreate destroys the activity and builds a new one with its fragments restored. The
        // restored nav host must have fragments but no sheet, so the sheet dismissed itself.
        screen.recreate()
        waitFor { true }
        val host = screen.get().also(screens::add).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        assertTrue(host.fragments.isNotEmpty() && host.fragments.none { it is MoreDetailBottomSheet })
    }

    @Test
    fun ageChipAndSeeAllOpenTheirTargetLists() {
        val main = open("1")
        val sheet = main.sheet()
        val ages = sheet.requireView().findViewById<ChipGroup>(R.id.chips_secondary)
        // The sheet's chips fill in after it opens. The first chip is an age chip leading to the
        // target list with id 4, a JSON level filter and the chip's title.
        waitFor { ages.childCount > 0 }
        (ages.getChildAt(0) as Chip).performClick()
        waitFor { main.destination() == R.id.fragment_target_list }
        val filter = main.findNavController(R.id.my_nav_host_fragment).currentBackStackEntry!!.arguments!!
        assertEquals("4", filter.getString("targetId"))
        assertEquals("""[{"FirstLevel":1,"SecoundLevel":1}]""", filter.getString("targetValue"))
        assertEquals("۳ تا ۵ سال", filter.getString("title"))

        main.onBackPressed()
        // Back reloads the story screen. Waiting for two narrator items ensures the narrator link
        // has its stories before it is tapped.
        waitFor { main.screen() is StoryFragment && main.story().narratorAdapter.itemCount == 2 }
        main.tap(R.id.narrator_text)
        waitFor { main.destination() == R.id.fragment_target_list }
        val list = main.findNavController(R.id.my_nav_host_fragment).currentBackStackEntry!!.arguments!!
        // The narrator's list uses target id 6 and carries StoryPreview parcelables for stories 1
        // and 3, in that order.
        assertEquals("6", list.getString("targetId"))
        @Suppress("UNCHECKED_CAST")
        val stories = list.getParcelableArray("storyList")!!.map { (it as StoryPreview).id }
        assertEquals(listOf("1", "3"), stories)
    }

    @Test
    fun downloadButtonCachesTheStoryThroughTheServiceAndTheSheetDeletesIt() {
        val main = open("1")
        // The screen's loads are in (its images, then the narrator's stories): a later reload of
        // the story would show the download's icon again.
        waitFor { main.story().narratorAdapter.itemCount == 2 }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.favorite_icon).visibility)
        // Cleared so the next started service is the download. share_icon is the download button
        // on this screen.
        shadowOf(app).clearStartedServices()
        main.tap(R.id.share_icon)
        // The host's part: Android runs the service that the button started.
        val started = shadowOf(app).nextStartedService
        // Robolectric does not run started services by itself, so the test builds
        // MediaDownloadService from the captured intent and delivers startCommand with flags 0 and
        // start id 1.
        val downloads = Robolectric.buildService(MediaDownloadService::class.java, started).create().startCommand(0, 1)
        val cache = StoryCache.getInstance(app)
        // The screen hears the service's end (StoryDownloadBus): the download's icon goes.
        waitFor { main.findViewById<View>(R.id.favorite_icon).visibility == View.INVISIBLE && !main.shown(R.id.controls_group) }
        // Destroyed only after the screen has seen the end, so the checks that follow see the
        // finished state.
        downloads.destroy()
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.favorite_icon).visibility)
        assertEquals(listOf("1"), cache.getCachedStoryIds())
        // The finished download posts notification 111 with the story's name in its title. The
        // drawer's downloads label then counts one story.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(111)
        assertEquals("دانلود «ماهی کوچولو» تمام شد", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        main.setDrawerOpen(true)
        assertEquals("دانلودها (1)", main.text(R.id.txtDownloads))
        main.setDrawerOpen(false)

        // Deleting from the sheet leaves the cache with no story ids.
        main.sheet().requireView().findViewById<View>(R.id.story_delete_button).performClick()
        assertEquals(emptyList<String>(), cache.getCachedStoryIds())
    }

    @Test
    fun cachedStoryShowsFromRoomWithTheStubDown() {
        // The first open loads story 1 while the server is up. The second MainActivity, opened
        // with the server stopped, must still show it from Room.
        open("1")
        server.stop()
        val main = open("1")
        assertEquals("ماهی کوچولو", main.text(R.id.synopsis_text))
    }
}
