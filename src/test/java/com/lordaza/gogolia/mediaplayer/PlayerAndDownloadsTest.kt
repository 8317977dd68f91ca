package com.lordaza.gogolia.mediaplayer

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.database.models.story.PlayListItem
import app.media.download.StoryCache
import app.media.download.StoryDownloadBus
import app.media.download.StoryDownloadState
import app.story.dao.StoryDao
import app.story.dao.await
import app.story.event.StoryDTO
import app.story.repository.StoryRepository
import com.gheseland.android.R
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.util.Util
import com.lordaza.gogolia.database.StoryDatabase
import com.lordaza.gogolia.main.MainActivity
import com.lordaza.gogolia.main.MainScreenHost
import com.lordaza.gogolia.mediaplayer.services.MediaDownloadService
import com.lordaza.gogolia.mediaplayer.services.MediaPlayerService
import com.lordaza.gogolia.mediaplayer.ui.MediaPlayerDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The player and the downloads as MainActivity joins them, against the stub server. Robolectric
 * has no audio decoder, so the player selects no audio track and runs through a playlist at once:
 * a test pauses it after the hand-over, as a listener would, and lets it run where it needs the end.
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

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            idle(10)
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * What a story page does with its stories (StoryPlaylistObserver): stored from the server, played
     * whole when free and as the preview otherwise, handed to the bound service.
     */
    private fun handOver(main: MainActivity, vararg ids: Int): MediaPlayerService {
        val stories = runBlocking {
            ids.map { id ->
                GlobalContext.get().get<StoryRepository>().updateCachedStory(id.toString())
                val full = GlobalContext.get().get<StoryDao>().getStoryById(id).await()!!
                val url = if (full.story.isFree) full.story.audioFile else full.story.audioFilePreview
                StoryDTO(full.getStoryId(), full.story.title, full.getNarratorName(), full.story.coverImage, url, !full.story.isFree)
            }
        }
        val service = main.mainViewModel.mediaPlayerService!!.also { service = it }
        service.storyListener = main.mainViewModel
        service.initNotificationManager()
        Util.startForegroundService(service, Intent(service, MediaPlayerService::class.java))
        service.initPlayer()
        service.stories = stories
        service.notificationManager!!.setPlayer(service.player)
        service.preparePlayer(stories)
        service.storyListener!!.onPlaybackStarted(service.player, stories[service.getCurrentIndex()])
        service.player!!.playWhenReady = false
        idle(300)
        return service
    }

    /** Taps the mini player and waits for the dialog that its deep link opens, with the player attached. */
    private fun openDialog(main: MainActivity): MediaPlayerDialog {
        main.binding.miniMediaPlayer.root.performClick()
        var dialog: MediaPlayerDialog? = null
        waitFor {
            dialog = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                .filterIsInstance<MediaPlayerDialog>().singleOrNull()
            dialog?.binding?.playerView?.player != null
        }
        return dialog!!
    }

    @Test
    fun aHandedPlaylistShowsInTheMiniPlayerAndTheDialogWhoseRowTapPlaysThatStory() {
        val main = launch()
        val service = handOver(main, 1, 2)
        val card = main.binding.miniMediaPlayer
        assertEquals("ماهی کوچولو", card.label.text.toString())
        assertSame(service.player, card.playerView.player)
        assertEquals(View.VISIBLE, card.root.visibility)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(54321)
        assertEquals("ماهی کوچولو", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("سارا راوی", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        val dialog = openDialog(main)
        val binding = dialog.binding!!
        assertEquals("ماهی کوچولو", binding.subtitle.text.toString())
        assertEquals("سارا راوی", binding.title.text.toString())
        assertSame(service.player, binding.playerView.player)
        assertEquals(listOf("1" to true, "2" to false), dialog.adapter.currentList.map { (it as PlayListItem).story.id to it.isSelected })

        binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, service.player!!.currentWindowIndex)
        assertTrue(service.player!!.playWhenReady)
    }

    @Test
    fun playingToTheEndClosesTheDialogAndReleasesThePlayer() {
        val main = launch()
        val service = handOver(main, 1, 2)
        val dialog = openDialog(main)
        dialog.binding!!.playerView.findViewById<View>(R.id.exo_play).performClick()
        waitFor { !dialog.isAdded }
        assertFalse(dialog.isAdded)
        assertEquals("2", main.mainViewModel.endEvent.value!!.storyId)
        assertNull(service.player)
        idle(300)
        assertEquals(View.GONE, main.binding.miniMediaPlayer.root.visibility)
    }

    @Test
    fun theMiniPlayersStopButtonReleasesThePlayerAndHidesTheCard() {
        val main = launch()
        val service = handOver(main, 1)
        main.binding.miniMediaPlayer.imgCancelButton.performClick()
        idle(300)
        assertNull(service.player)
        assertNull(main.binding.miniMediaPlayer.playerView.player)
        assertEquals(View.GONE, main.binding.miniMediaPlayer.root.visibility)
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(54321))
    }

    @Test
    fun aFinishedDownloadIsCachedCountedInTheDrawerAndAnnounced() {
        val states = mutableListOf<StoryDownloadState>()
        StoryDownloadBus.events.observeForever { states += it }
        states.clear() // the bus holds the last state of an earlier download
        // What the story page's download button sends (DownloadClickListener).
        val request = DownloadRequest.Builder("1", Uri.parse(server.baseUrl() + "media/tale.wav"))
            .setCustomCacheKey("1").setData("ماهی کوچولو".toByteArray()).build()
        val downloads = Robolectric.buildService(MediaDownloadService::class.java, Intent(app, MediaDownloadService::class.java)
            .setAction(DownloadService.ACTION_ADD_DOWNLOAD)
            .putExtra(DownloadService.KEY_FOREGROUND, true)
            .putExtra(DownloadService.KEY_DOWNLOAD_REQUEST, request)
            .putExtra(DownloadService.KEY_STOP_REASON, 0)).create().startCommand(0, 1)
        waitFor { states.lastOrNull() is StoryDownloadState.Complete }
        downloads.destroy()
        assertEquals(StoryDownloadState.Complete("1"), states.last())
        assertEquals(listOf("1"), StoryCache.getInstance(app).getCachedStoryIds())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(111)
        assertEquals("دانلود «ماهی کوچولو» تمام شد", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        val main = launch()
        assertEquals("دانلودها (1)", main.findViewById<TextView>(R.id.txtDownloads).text.toString())
    }
}
