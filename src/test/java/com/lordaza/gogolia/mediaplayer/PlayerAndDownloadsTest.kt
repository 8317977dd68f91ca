/*
 * Plays stories through MainActivity's player service under Robolectric, with the stub server
 * behind the repository. playFromStoryScreen stores each story through StoryRepository, opens the
 * first by deep link, waits for its screen to bind, pauses the player as it is handed over, then
 * returns to the main screen and returns the service. openDialog taps the mini player and waits
 * for the player dialog with the player attached. The service is kept in a field so teardown can
 * release it before it empties the cache, stops the server and Koin, and drops the database.
 */
package com.lordaza.gogolia.mediaplayer

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import app.database.models.story.PlayListItem
import app.media.download.StoryCache
import app.story.event.StoryDTO
import app.story.repository.StoryRepository
import com.gheseland.android.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.lordaza.gogolia.database.StoryDatabase
import com.lordaza.gogolia.main.MainActivity
import com.lordaza.gogolia.main.MainScreenHost
import com.lordaza.gogolia.mediaplayer.services.MediaPlayerService
import com.lordaza.gogolia.mediaplayer.ui.MediaPlayerDialog
import com.lordaza.gogolia.story.details.StoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import java.time.Duration

/**
 * The player as the story screen and MainActivity join it, against the stub server (the downloads:
 * StoryFragmentTest and LibraryTest). Robolectric has no audio decoder, so the player selects no
 * audio track and runs through a playlist at once: a test pauses it after the hand-over, as a
 * listener would, and lets it run where it needs the end.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerAndDownloadsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = StubServer(0).start()

    @Before
    fun setUp() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_server_base_url", server.baseUrl()).commit()
        MainScreenHost.install(app)
    }

    /**
     * Set by playFromStoryScreen, so teardown releases the player even when a test fails before
     * releasing it itself.
     */
    private var service: MediaPlayerService? = null

    @After
    fun stop() {
        service?.releasePlayer()
        // Playing a story also caches it (the player reads through StoryCache): the next test starts without.
        StoryCache.getInstance(app).cache!!.let { cache -> cache.keys.forEach(cache::removeResource) }
        server.stop()
        stopKoin()
        StoryDatabase.INSTANCE = null
    }

    /**
     * Advances the looper clock by ms and runs what comes due; the default of 0 runs only what is
     * already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            // Each round moves the looper clock 10 ms and sleeps 10 ms, so delayed posts and other
            // threads both progress.
            idle(10)
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * One idle after setup runs the work the start posts.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * Plays the first story from its screen's play button: its playlist is that story, then the
     * others stored (as their screens store them), whole when free and as the preview otherwise.
     * Back on the main screen, the mini player shows.
     */
    private fun playFromStoryScreen(main: MainActivity, vararg ids: Int): MediaPlayerService {
        // runBlocking makes sure every story is stored before the screen asks for the playlist.
        runBlocking { ids.forEach { GlobalContext.get().get<StoryRepository>().updateCachedStory(it.toString()) } }
        main.findNavController(R.id.my_nav_host_fragment).navigate(Uri.parse("gheseland://stories/${ids[0]}"))
        // The play button is bound when the story shows (StoryDetailsObserver): a tap before that does nothing.
        waitFor { main.story()?.storyViewModel?.run { storyPreview.value != null && allStories.value.value?.size == ids.size } == true }
        // Paused as the service hands the player over (its listener's first call), before it can end.
        val pause = Observer<Pair<SimpleExoPlayer?, StoryDTO?>?> { it?.first?.playWhenReady = false }
        // The observer is registered before the tap so it sees the first hand-over, and removed
        // after it, so later hand-overs in the test are not paused.
        main.playerViewModel.currentTrack.observeForever(pause)
        // Tapping previous_icon on the story screen starts the playlist.
        main.findViewById<View>(R.id.previous_icon).performClick()
        waitFor { main.playerViewModel.mediaPlayerService?.player != null }
        main.playerViewModel.currentTrack.removeObserver(pause)
        main.onBackPressed()
        // 300 ms of looper time lets the main screen show the mini player.
        idle(300)
        return main.playerViewModel.mediaPlayerService!!.also { service = it }
    }

    /**
     * as? yields null while another screen is on top, so a wait on it keeps polling.
     */
    private fun MainActivity.story() = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        .primaryNavigationFragment as? StoryFragment

    /** Taps the mini player and waits for the dialog that its deep link opens, with the player attached. */
    private fun openDialog(main: MainActivity): MediaPlayerDialog {
        main.binding.miniMediaPlayer.root.performClick()
        var dialog: MediaPlayerDialog? = null
        waitFor {
            // Looked up again each round; singleOrNull stays null until exactly one dialog is
            // attached.
            dialog = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                .filterIsInstance<MediaPlayerDialog>().singleOrNull()
            dialog?.binding?.playerView?.player != null
        }
        // Fails with a null error if the dialog never came within the wait.
        return dialog!!
    }

    @Test
    fun aStoryPlayedFromItsScreenShowsInTheMiniPlayerAndTheDialogWhoseRowTapPlaysThatStory() {
        val main = launch()
        val service = playFromStoryScreen(main, 1, 2)
        val card = main.binding.miniMediaPlayer
        assertEquals("ماهی کوچولو", card.label.text.toString())
        assertSame(service.player, card.playerView.player)
        assertEquals(View.VISIBLE, card.root.visibility)
        // The player's notification is found by the id it posts under.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(54321)
        assertEquals("ماهی کوچولو", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("سارا راوی", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        val dialog = openDialog(main)
        val binding = dialog.binding!!
        assertEquals("ماهی کوچولو", binding.subtitle.text.toString())
        assertEquals("سارا راوی", binding.narrator.text.toString())
        assertSame(service.player, binding.playerView.player)
        // The first story is played, so it alone is selected in the dialog's list.
        assertEquals(listOf("1" to true, "2" to false), dialog.adapter.currentList.map { (it as PlayListItem).story.id to it.isSelected })

        binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A row tap seeks at once to that story's window and resumes playback.
        assertEquals(1, service.player!!.currentWindowIndex)
        assertTrue(service.player!!.playWhenReady)
        // The story change comes back from the player's thread (its seek adjustment), the selection from the list's differ.
        waitFor { binding.subtitle.text.toString() == "خرس و جنگل" && dialog.adapter.currentList.map { (it as PlayListItem).isSelected } == listOf(false, true) }
        assertEquals("خرس و جنگل", binding.subtitle.text.toString())
        assertEquals(listOf("1" to false, "2" to true), dialog.adapter.currentList.map { (it as PlayListItem).story.id to it.isSelected })
        // Released there, the player's last word names the story it was on.
        service.releasePlayer()
        assertEquals("2", main.playerViewModel.currentTrack.value!!.second!!.storyId)
    }

    @Test
    fun theStoryScreensBackWithRepeatAllGoesFromTheFirstStoryToTheLast() {
        val main = launch()
        val service = playFromStoryScreen(main, 1, 2)
        // Opens the first story's screen again, now bound to the playing service.
        main.findNavController(R.id.my_nav_host_fragment).navigate(Uri.parse("gheseland://stories/1"))
        waitFor { main.story()?.binding?.playerControls?.player != null }
        service.player!!.repeatMode = Player.REPEAT_MODE_ALL
        // With repeat-all, rewinding from window 0 wraps to the last window, index 1 of two
        // stories.
        main.findViewById<View>(R.id.rewind_icon).performClick()
        assertEquals(1, service.player!!.currentWindowIndex)
    }

    @Test
    fun playingToTheEndClosesTheDialogAndReleasesThePlayer() {
        val main = launch()
        val service = playFromStoryScreen(main, 1, 2)
        val dialog = openDialog(main)
        // Without an audio decoder the player runs through the whole playlist once play is
        // pressed.
        dialog.binding!!.playerView.findViewById<View>(R.id.exo_play).performClick()
        waitFor { !dialog.isAdded }
        assertFalse(dialog.isAdded)
        // The end event names the playlist's last story, "2".
        assertEquals("2", main.playerViewModel.endEvent.value!!.storyId)
        assertNull(service.player)
        idle(300)
        assertEquals(View.GONE, main.binding.miniMediaPlayer.root.visibility)
        // The next story's dialog stays: the earlier end is not this one's.
        val next = openDialog(main.also { playFromStoryScreen(it, 1) })
        idle(300)
        assertTrue(next.isAdded)
    }

    @Test
    fun theMiniPlayersStopButtonReleasesThePlayerAndHidesTheCard() {
        val main = launch()
        val service = playFromStoryScreen(main, 1)
        assertNotNull(service.player)
        // The stop button alone must release the player, detach it from the card, hide the card
        // and cancel the notification.
        main.binding.miniMediaPlayer.imgCancelButton.performClick()
        idle(300)
        assertNull(service.player)
        assertNull(main.binding.miniMediaPlayer.playerView.player)
        assertEquals(View.GONE, main.binding.miniMediaPlayer.root.visibility)
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(54321))
    }
}
