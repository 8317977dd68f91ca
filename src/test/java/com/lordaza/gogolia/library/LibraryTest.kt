/*
 * Tests the drawer's liked and downloaded lists inside MainActivity, with MainScreenHost installed
 * and the stub server behind it. Each test first stores story 1 through StoryRepository. It then
 * either likes the story or downloads it with the real MediaDownloadService. Next it opens the
 * drawer row and checks the listed row, opening it, and removing it. waitFor and shown poll the
 * main looper with real sleeps, because database, network and download work finish off the main
 * thread.
 */
package com.lordaza.gogolia.library

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.media.download.StoryCache
import app.story.repository.StoryRepository
import com.gheseland.android.R
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.lordaza.gogolia.database.StoryDatabase
import com.lordaza.gogolia.main.MainActivity
import com.lordaza.gogolia.main.MainScreenHost
import com.lordaza.gogolia.mediaplayer.services.MediaDownloadService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The drawer's liked and downloaded stories, as MainActivity opens them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = StubServer(0).start()

    @Before
    fun setUp() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_server_base_url", server.baseUrl()).commit()
        MainScreenHost.install(app)
    }

    @After
    fun stop() {
        // The StoryCache instance is shared, so every resource is removed, leaving no download for
        // the next test.
        StoryCache.getInstance(app).cache!!.let { cache -> cache.keys.forEach(cache::removeResource) }
        server.stop()
        stopKoin()
        StoryDatabase.INSTANCE = null
    }

    private fun waitFor(done: () -> Boolean) {
        // Up to 500 turns. idle runs due tasks without moving the clock, and on timeout it returns
        // quietly.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** A story page has stored story 1 (its screen fetches it from the server). */
    private fun storeStory(): StoryRepository =
        GlobalContext.get().get<StoryRepository>().also { runBlocking { it.updateCachedStory("1") } }

    /** Opens a drawer row's screen and waits until its list has rows, or its empty state shows. */
    private fun open(main: MainActivity, row: Int, screen: Int): RecyclerView {
        main.findViewById<View>(row).performClick()
        return shown(main, screen)
    }

    private fun shown(main: MainActivity, screen: Int): RecyclerView {
        // Ready when the destination matches and its list has rows or the empty state shows. The
        // ?.let ... == true treats a missing list as not ready.
        waitFor { main.destination() == screen && main.findViewById<RecyclerView>(R.id.recycler_view)?.let { it.childCount > 0 || main.emptyShown() } == true }
        return main.findViewById(R.id.recycler_view)
    }

    private fun MainActivity.destination() = findNavController(R.id.my_nav_host_fragment).currentDestination?.id
    private fun MainActivity.emptyShown() = findViewById<View>(R.id.empty_state).visibility == View.VISIBLE
    private fun RecyclerView.title(position: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun aLikedStoryIsListedOpensItsPageAndIsRemovedByItsDislike() {
        // Story 1 has to be stored before it can be liked.
        runBlocking { storeStory().updateStoryLikeState("1", true) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var list = open(main, R.id.drawerBookmarks, R.id.fragment_liked_stories)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("ماهی کوچولو", list.title(0))
        assertEquals(View.GONE, main.findViewById<View>(R.id.empty_state).visibility)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { main.destination() == R.id.fragment_story }
        // The story page's arguments hold the id and whether it was opened from the download list.
        val story = main.findNavController(R.id.my_nav_host_fragment).currentBackStackEntry!!.arguments!!
        assertEquals("1", story.getString("storyID"))
        assertEquals(false, story.getBoolean("isFromDownloadedList"))

        main.findNavController(R.id.my_nav_host_fragment).popBackStack()
        // The list is looked up again after popping rather than reused.
        list = shown(main, R.id.fragment_liked_stories)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.img_dislike_button).performClick()
        // Disliking empties the list and shows the empty state.
        waitFor { main.emptyShown() && list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.empty_state).visibility)
        // A tap on the removed row (no position) is ignored.
        row.performClick()
        assertEquals(R.id.fragment_liked_stories, main.destination())

        // Its back button (Destination.Initial) goes up to the main screen.
        main.findViewById<View>(R.id.imageView).performClick()
        waitFor { main.destination() == R.id.fragment_home }
        assertEquals(R.id.fragment_home, main.destination())
    }

    @Test
    fun aDownloadedStoryIsListedOpensItsPageFromTheDownloadAndIsDeleted() {
        // Only the story row is stored here; the request below brings the audio into the cache.
        storeStory()
        // What the story page's download button sends (DownloadClickListener), run to its end.
        val request = DownloadRequest.Builder("1", Uri.parse(server.baseUrl() + "media/tale.wav"))
            .setCustomCacheKey("1").setData("ماهی کوچولو".toByteArray()).build()
        // Starting the service with ACTION_ADD_DOWNLOAD runs the download against the stub
        // server's audio file.
        val downloads = Robolectric.buildService(MediaDownloadService::class.java, Intent(app, MediaDownloadService::class.java)
            .setAction(DownloadService.ACTION_ADD_DOWNLOAD)
            .putExtra(DownloadService.KEY_DOWNLOAD_REQUEST, request)).create().startCommand(0, 1)
        // Done when the cache lists exactly story 1.
        waitFor { StoryCache.getInstance(app).getCachedStoryIds() == listOf("1") }
        downloads.destroy()
        // commit writes a token and user id before MainActivity starts, so it opens signed in.
        app.getSharedPreferences(app.getString(R.string.key_user_pref_name), 0).edit()
            .putString(app.getString(R.string.key_access_token), "token").putString(app.getString(R.string.key_user_id), "u1").commit()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var list = open(main, R.id.drawerDownloads, R.id.fragment_cached_stories)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("ماهی کوچولو", list.title(0))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { main.destination() == R.id.fragment_story }
        val story = main.findNavController(R.id.my_nav_host_fragment).currentBackStackEntry!!.arguments!!
        assertEquals("1", story.getString("storyID"))
        // True when opened from the downloads list.
        assertEquals(true, story.getBoolean("isFromDownloadedList"))

        main.findNavController(R.id.my_nav_host_fragment).popBackStack()
        list = shown(main, R.id.fragment_cached_stories)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Deleting removes the row and also the cached download.
        row.findViewById<View>(R.id.img_delete_button).performClick()
        waitFor { main.emptyShown() && list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        row.performClick()
        assertEquals(R.id.fragment_cached_stories, main.destination())
        assertEquals(emptyList<String>(), StoryCache.getInstance(app).getCachedStoryIds())
        main.setDrawerOpen(true)
        // Once open, the drawer's downloads label shows a count of zero.
        assertEquals("دانلودها (0)", main.findViewById<TextView>(R.id.txtDownloads).text.toString())
    }
}
