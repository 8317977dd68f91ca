/*
 * Drives MainActivity under Robolectric against a StubServer built for each test. It checks the
 * home tiles, the story list with its banners, sorting, filtering, renaming and the fallback to
 * the stored stories when the server is down. setUp stores the server's base URL and installs
 * MainScreenHost. stop shuts the server unless a test already did, clears the shared loading flag,
 * stops Koin, and closes and forgets the StoryDatabase singleton so the next test opens a new one.
 * Tests never run background work directly: they call waitFor, which pumps the main looper until a
 * condition holds.
 */
package com.lordaza.gogolia.story.list

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.story.list.banner.BannerListItem
import app.story.repository.StoryRepository
import com.lordaza.gogolia.story.sort.SelectSortBottomSheet
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import app.ui.LoadingState
import com.gheseland.android.R
import com.google.gson.JsonObject
import com.lordaza.gogolia.database.StoryDatabase
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.main.MainActivity
import com.lordaza.gogolia.main.MainScreenHost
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer
import java.time.Duration

/** The home and story list tabs of MainActivity as App's modules start them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class HomeAndStoryListTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Started while the instance is built, and JUnit builds a new instance for every test, so no
     * two tests share a server or its edited data.
     */
    private val server = StubServer(0).start()
    /**
     * Set false by the test that stops the server midway, so stop does not stop it a second time
     * and storyList no longer waits for banners.
     */
    private var serverUp = true

    @Before
    fun setUp() {
        // commit writes synchronously, so the URL is stored before install and the activity are
        // created.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("key_server_base_url", server.baseUrl()).commit()
        MainScreenHost.install(app)
    }

    @After
    fun stop() {
        if (serverUp) server.stop()
        // The menu icon's flag is process-wide: left true, the next test's main screen opens its drawer.
        LoadingState.isLoading.value = false
        stopKoin()
        // Closed and set to null so the next test, with a new Koin and server, does not reuse this
        // database.
        StoryDatabase.INSTANCE?.close()
        StoryDatabase.INSTANCE = null
    }

    /**
     * Pumps the main looper, then sleeps 10 ms so background threads can post results, for at most
     * 500 rounds (about five seconds of sleeping). On timeout it returns quietly, so the assertion
     * after it is what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun MainActivity.navController() = findNavController(R.id.my_nav_host_fragment)
    private fun MainActivity.destination() = navController().currentDestination?.id
    private fun MainActivity.argument(name: String) = navController().currentBackStackEntry?.arguments?.get(name)
    /**
     * The nav host is the activity's primary navigation fragment, and its own primary navigation
     * fragment is the screen now shown.
     */
    private fun MainActivity.screen() =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun RecyclerView.row(position: Int): View {
        // Scrolled again on each try: a scroll asked for just before the list changes can be lost.
        waitFor { scrollToPosition(position); findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
    private fun RecyclerView.click(position: Int) = row(position).performClick()

    /**
     * Story ids in adapter order, skipping banner rows.
     */
    private val StoryListFragment.stories get() = storyAdapter.currentList.filterIsInstance<StoryPreview>().map { it.id }
    /**
     * One list per banner row, holding the ids of the banners that row pages through, e.g. [[1],
     * [2], [3]] for three single-banner rows.
     */
    private val StoryListFragment.bannerIds
        get() = storyAdapter.currentList.filterIsInstance<BannerListItem>().map { item -> item.banners.map { it.id } }

    /** The story list tab, once it shows the stories and, with the server up, the banners. */
    private fun storyList(main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()): StoryListFragment {
        // Clicking the view that carries the story list destination's id switches to that tab.
        main.findViewById<View>(R.id.fragment_story_list).performClick()
        // A safe cast, because the home screen can still be current while the tab switch settles.
        waitFor { (main.screen() as? StoryListFragment)?.stories?.size == 3 }
        val list = main.screen() as StoryListFragment
        // Waits for three banner rows only while the server is up; the offline run checks stories
        // alone.
        if (serverUp) waitFor { list.bannerIds.size == 3 }
        return list
    }

    @Test
    fun homeTilesComeFromTheServerAndOpenTheirLink() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tiles = main.findViewById<RecyclerView>(R.id.list_item)
        waitFor { tiles.adapter?.itemCount == 3 }
        val spans = (tiles.layoutManager as GridLayoutManager).spanSizeLookup
        // The first tile spans two grid columns, and the next two tiles one each.
        assertEquals(listOf(2, 1, 1), (0..2).map { spans.getSpanSize(it) })
        // Tile 1 leads to the cached stories screen.
        tiles.click(1)
        waitFor { main.destination() == R.id.fragment_cached_stories }
        assertEquals(R.id.fragment_cached_stories, main.destination())
        // Back on the home tab, the tile's link is not followed again.
        main.navController().popBackStack()
        waitFor { main.findViewById<View>(R.id.list_item)?.isAttachedToWindow == true }
        // Idled once more after the home list reattaches, so a replayed tile click would already
        // have navigated before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fragment_home, main.destination())
    }

    @Test
    fun storyListComesFromTheServerThenFromRoomWhenTheServerIsDown() {
        val online = storyList()
        assertEquals(setOf("1", "2", "3"), online.stories.toSet())
        // Banners go in at their positions, before the stories.
        assertEquals(listOf(listOf(1), listOf(2), listOf(3)), online.bannerIds)
        assertTrue(online.storyAdapter.currentList[0] is BannerListItem)
        // The grid's inner sides get half the spacing each and its outer edges none (includeEdge false).
        val grid = online.requireView().findViewById<RecyclerView>(R.id.items_list)
        // For example, a margin_small of 16 px gives 8 px on each inner side.
        val half = app.resources.getDimensionPixelSize(R.dimen.margin_small) / 2
        // Each story row is scrolled into view so its decoration widths can be read. The expected
        // pairs put story one in the left column, story two in the right and story three back on
        // the left.
        val sides = online.storyAdapter.currentList.indices.filter { online.storyAdapter.currentList[it] is StoryPreview }
            .map { grid.row(it) }.map { listOf(grid.layoutManager!!.getLeftDecorationWidth(it), grid.layoutManager!!.getRightDecorationWidth(it)) }
        assertEquals(listOf(listOf(0, half), listOf(half, 0), listOf(0, half)), sides)

        // Stopping the server midway makes the second activity load with no server answering.
        server.stop()
        serverUp = false
        // A new activity makes the list load again, now without a server.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val offline = storyList(main)
        // The offline list has the same ids as the online one, so they come from what the first
        // load stored.
        assertEquals(online.stories.toSet(), offline.stories.toSet())
        waitFor { main.findViewById<TextView>(R.id.snackbar_text) != null }
        assertEquals("اتصال دستگاه به اینترنت را بررسی کنید", main.text(R.id.snackbar_text))
    }

    @Test
    fun bannersAndStoriesOpenTheirScreensAndTheMenuIconOpensTheDrawer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        storyList(main)
        // Waits for the list to be shown and attached again after each popBackStack. The
        // ViewPager2's first child is its inner RecyclerView, so clicking item 0 opens the first
        // banner of that row.
        fun openBanner(position: Int) {
            waitFor { main.screen() is StoryListFragment && main.findViewById<View>(R.id.items_list)?.isAttachedToWindow == true }
            val pages = main.findViewById<RecyclerView>(R.id.items_list).row(position)
                .findViewById<ViewPager2>(R.id.pager_banner).getChildAt(0) as RecyclerView
            pages.click(0)
        }
        // Type 1: the story by its deep link.
        openBanner(0)
        waitFor { main.destination() == R.id.fragment_story }
        assertEquals("3", main.argument("storyID"))
        main.navController().popBackStack()
        // Type 3: its own link, here a narrator's list.
        openBanner(1)
        waitFor { main.destination() == R.id.fragment_target_list }
        assertEquals(listOf("5", "1", "قصه‌های سارا"), listOf("targetId", "targetValue", "title").map { main.argument(it) })
        main.navController().popBackStack()
        // Type 2: the list of the stories it names.
        openBanner(2)
        // Waits on the argument rather than the destination, because type 3 also opened the target
        // list.
        waitFor { main.argument("targetValue") == "2,3" }
        assertEquals(listOf("2", "2,3", "قصه‌های برگزیده"), listOf("targetId", "targetValue", "title").map { main.argument(it) })
        main.navController().popBackStack()

        waitFor { main.screen() is StoryListFragment && main.findViewById<View>(R.id.items_list)?.isAttachedToWindow == true }
        val list = main.screen() as StoryListFragment
        // The first story row comes after the banner rows.
        val position = list.storyAdapter.currentList.indexOfFirst { it is StoryPreview }
        main.findViewById<RecyclerView>(R.id.items_list).click(position)
        waitFor { main.destination() == R.id.fragment_story }
        assertEquals(list.storyAdapter.currentList[position].id, main.argument("storyID"))
        main.navController().popBackStack()

        waitFor { main.screen() is StoryListFragment }
        main.findViewById<View>(R.id.sort_icon).performClick()
        // Sixty 16 ms steps, about one second, with computeScroll called each step, let the
        // drawer's opening animation run to its end.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); main.binding.drawer.computeScroll() }
        assertTrue(main.binding.drawer.isDrawerOpen(androidx.core.view.GravityCompat.START))
    }

    @Test
    fun bannersOfOnePositionSlideByThemselves() {
        // A copy of banner 1 with ID 4, so the first banner position holds two banners.
        val second = server.data().getAsJsonArray("banners")[0].asJsonObject.deepCopy().apply { addProperty("ID", 4) }
        server.data().getAsJsonArray("banners").add(second as JsonObject)
        val list = storyList()
        assertEquals(listOf(1, 4), list.bannerIds[0])
        val pager = list.requireView().findViewById<RecyclerView>(R.id.items_list).row(0)
            .findViewById<ViewPager2>(R.id.pager_banner)
        val start = pager.currentItem
        // Moves the clock 3.1 s. The pager must advance one page and wrap over its two pages:
        // start 0 gives 1, and start 1 gives 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals((start + 1) % 2, pager.currentItem)
    }

    @Test
    fun aSortReordersTheListAndChoosingItAgainClearsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = storyList(main)
        val featured = list.stories
        fun chooseSort(position: Int) {
            // The view with id empty_text is what opens the sort sheet here.
            main.findViewById<View>(R.id.empty_text).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The sheet is the latest dialog. Its first three rows are checked to hold the three
            // sort labels, in order.
            val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
            assertEquals(listOf("جدیدترین", "پربازدیدترین", "بر اساس نام"),
                (0..2).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.label_text).text.toString() })
            rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.content_layout).performClick()
        }
        // Sort 2, the most viewed first.
        chooseSort(1)
        waitFor { list.stories == listOf("2", "1", "3") }
        assertEquals(listOf("2", "1", "3"), list.stories)
        // Sorting keeps all three banner rows.
        assertEquals(3, list.bannerIds.size)
        // Choosing the same sort again clears it. The featured order comes back and selectedIndex
        // becomes null.
        chooseSort(1)
        waitFor { list.stories == featured }
        assertEquals(featured, list.stories)
        assertEquals(null, list.storyPageViewModel.selectedIndex.value)
    }

    @Test
    fun aStoryRenamedOnTheServerIsRenamedInTheList() {
        val list = storyList()
        // Only the server copy of story 1 is renamed. The list changes only through the repository
        // refresh on the next line.
        server.data().getAsJsonArray("stories").map { it.asJsonObject }.single { it.get("ID").asInt == 1 }
            .addProperty("StoryName", "ماهی بزرگ")
        // runBlocking returns only when updateCachedStory has finished, so the wait below covers
        // only the list catching up.
        runBlocking { GlobalContext.get().get<StoryRepository>().updateCachedStory("1") }
        val rows = list.requireView().findViewById<RecyclerView>(R.id.items_list)
        // Finds story 1's row again on every poll, because its position and view holder can change
        // as the list updates.
        val title = { rows.row(list.storyAdapter.currentList.indexOfFirst { it.id == "1" }).findViewById<TextView>(R.id.tv_title).text.toString() }
        waitFor { title() == "ماهی بزرگ" }
        assertEquals("ماهی بزرگ", title())
    }

    @Test
    fun theSortSheetRecreatedWithItsScreenClosesItself() {
        // The controller is kept so the activity can be recreated later.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        storyList(screen.get())
        screen.get().findViewById<View>(R.id.empty_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet sits in the same fragment manager as the screen that opened it.
        assertTrue(screen.get().screen().parentFragmentManager.fragments.any { it is SelectSortBottomSheet })
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val host = screen.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        // isNotEmpty shows the restored screen is present, so the none check is not passing merely
        // because the host is empty.
        assertTrue(host.fragments.isNotEmpty() && host.fragments.none { it is SelectSortBottomSheet })
    }

    @Test
    fun filtersAppliedNarrowTheListAndResetOrClearingWidensIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = storyList(main)
        val featured = list.stories
        fun openFilters(): RecyclerView {
            // title_text opens the filter screen. The wait for two entries in second_list shows a
            // type's values are loaded.
            main.findViewById<View>(R.id.title_text).performClick()
            waitFor { main.findViewById<RecyclerView>(R.id.second_list)?.adapter?.itemCount == 2 }
            return main.findViewById(R.id.second_list)
        }
        // Subject (the third type), value 2: stories 2 and 3.
        var values = openFilters()
        main.findViewById<RecyclerView>(R.id.first_list).click(2)
        // Waits until the value list shows the subject's values, so the click below hits the
        // subject's rows and not the previous type's.
        waitFor { values.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.label_text)?.text == "حیوانات" }
        values.click(1)
        // Re-reads the row on each call, because the view holder can be rebound.
        val checked = { values.row(1).findViewById<android.widget.RadioButton>(R.id.radio_button).isChecked }
        waitFor(checked)
        assertTrue(checked())
        main.findViewById<View>(R.id.second_button).performClick()
        waitFor { main.destination() == R.id.fragment_story_list }
        val filtered = main.screen() as StoryListFragment
        // Moves the clock 600 ms so delayed work runs before the list is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor { filtered.stories.toSet() == setOf("2", "3") }
        assertEquals(setOf("2", "3"), filtered.stories.toSet())
        // The title shows the number of applied filters next to its label.
        assertEquals("فیلترینگ (1)", main.text(R.id.title_text))
        assertTrue(main.findViewById<View>(R.id.hero_image).isShown)

        // Reset on the filter screen clears the choice and the count.
        values = openFilters()
        main.findViewById<RecyclerView>(R.id.first_list).click(2)
        // Reopening and picking the subject again shows the earlier choice still checked.
        waitFor(checked)
        // first_button is the reset. It clears the radio choice and sets the subject's count to
        // zero.
        main.findViewById<View>(R.id.first_button).performClick()
        val subjectTitle = { main.findViewById<RecyclerView>(R.id.first_list).row(2).findViewById<TextView>(R.id.tv_title).text.toString() }
        waitFor { !checked() && subjectTitle() == "موضوع (0)" }
        assertFalse(checked())
        assertEquals("موضوع (0)", subjectTitle())
        // Closed without applying. The list still returns to the featured order with the plain
        // title and a hidden hero image, so the reset took effect on its own.
        main.findViewById<View>(R.id.close_icon).performClick()
        waitFor { main.destination() == R.id.fragment_story_list }
        val reset = main.screen() as StoryListFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor { reset.stories == featured }
        assertEquals(featured, reset.stories)
        assertEquals("فیلترینگ", main.text(R.id.title_text))
        assertFalse(main.findViewById<View>(R.id.hero_image).isShown)
    }
}
