/*
 * Runs MainActivity under Robolectric against a StubServer built for each test. It checks the
 * search screen with typed, tag-filtered and voice queries, and TargetListFragment for each kind
 * of target and for its deep link. setUp stores the server's base URL, installs MainScreenHost and
 * builds the activity, so every test starts on its first screen. stop shuts the server, stops
 * Koin, and closes and clears the StoryDatabase singleton. Tests reach the search screen through
 * search(), enter a query with type(), and let background loads land through waitFor.
 */
package com.lordaza.gogolia.story.search

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.story.list.StoryListAdapter
import com.gheseland.android.R
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import com.lordaza.gogolia.database.StoryDatabase
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.main.MainActivity
import com.lordaza.gogolia.main.MainScreenHost
import com.lordaza.gogolia.story.search.filter.FilterTagsDialog
import com.lordaza.gogolia.story.targetlist.TargetListFragment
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
import stubs.StubServer
import java.time.Duration

/** The search and target list screens, reached from the story list tab of MainActivity, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SearchAndTargetListTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Started while the instance is built, and JUnit builds a new instance for every test, so each
     * test has its own server.
     */
    private val server = StubServer(0).start()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("key_server_base_url", server.baseUrl()).commit()
        MainScreenHost.install(app)
        // Built only after the URL is stored and MainScreenHost is installed, which is why main is
        // lateinit.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
        StoryDatabase.INSTANCE?.close()
        StoryDatabase.INSTANCE = null
    }

    /**
     * Pumps the main looper and sleeps 10 ms per round, for at most 500 rounds. It returns quietly
     * on timeout, leaving the failure to the assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private val navController get() = main.findNavController(R.id.my_nav_host_fragment)
    private fun destination() = navController.currentDestination?.id
    private fun argument(name: String) = navController.currentBackStackEntry?.arguments?.get(name)
    /**
     * The nav host's own primary navigation fragment is the screen now shown.
     */
    private fun screen() = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
    private fun StoryListAdapter.ids() = currentList.map { it.id }
    /**
     * Waits until the row is bound, because results and target lists fill in asynchronously.
     */
    private fun RecyclerView.click(position: Int) {
        waitFor { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The search screen, opened by the story list's search icon. */
    private fun search(): SearchStoryFragment {
        // Switches to the story list tab. Its close_button is what opens the search screen.
        main.findViewById<View>(R.id.fragment_story_list).performClick()
        waitFor { main.findViewById<View>(R.id.close_button) != null }
        main.findViewById<View>(R.id.close_button).performClick()
        // Also waits for search_field, because the fragment can be current before its view exists.
        waitFor { screen() is SearchStoryFragment && main.findViewById<View>(R.id.search_field) != null }
        return screen() as SearchStoryFragment
    }

    private fun SearchStoryFragment.type(text: String) {
        main.findViewById<TextInputLayout>(R.id.search_field).editText!!.setText(text)
        // Moves the clock one second so any delayed query handling runs. For example, typing the
        // first test's query leaves the results at ["2"].
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    }

    @Test
    fun aSearchShowsItsResultsWhichOpenTheirStory() {
        val search = search()
        assertEquals(R.id.fragment_search_story, destination())
        search.type("جنگل")
        waitFor { search.resultsAdapter.ids() == listOf("2") }
        assertEquals(listOf("2"), search.resultsAdapter.ids())
        // With results present, the empty state stays hidden.
        assertFalse(main.findViewById<View>(R.id.empty_state).isShown)

        main.findViewById<RecyclerView>(R.id.results_list).click(0)
        waitFor { destination() == R.id.fragment_story }
        assertEquals("2", argument("storyID"))
        // Back on the search, the result is not opened again.
        navController.popBackStack()
        waitFor { main.findViewById<View>(R.id.results_list)?.isAttachedToWindow == true }
        // Idled once more after the results list reattaches, so a replayed click would already
        // have navigated.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fragment_search_story, destination())
        // The typed query is still in the field on return.
        assertEquals("جنگل", main.findViewById<TextInputLayout>(R.id.search_field).editText!!.text.toString())
    }

    @Test
    fun aSearchWithoutResultsShowsTheEmptyStateAndBackLeaves() {
        val search = search()
        search.type("هیچ")
        waitFor { main.findViewById<View>(R.id.empty_state).isShown }
        assertTrue(main.findViewById<View>(R.id.empty_state).isShown)
        // The empty state shows and the adapter holds no rows.
        assertEquals(0, search.resultsAdapter.itemCount)

        main.findViewById<View>(R.id.back_icon).performClick()
        waitFor { destination() == R.id.fragment_story_list }
        assertEquals(R.id.fragment_story_list, destination())
    }

    @Test
    fun theTagChosenInTheDialogReachesTheSearch() {
        val search = search()
        fun openTags(): FilterTagsDialog {
            // The field's start icon opens the tags dialog.
            main.findViewById<View>(com.google.android.material.R.id.text_input_start_icon).performClick()
            val host = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
            // The dialog joins the nav host's child fragment manager. singleOrNull keeps polling
            // until it has been added and its two categories are loaded.
            waitFor { host.fragments.filterIsInstance<FilterTagsDialog>().singleOrNull()?.tagsAdapter?.itemCount == 2 }
            return host.fragments.filterIsInstance<FilterTagsDialog>().single()
        }
        // Collects the chips of every category row's chip group and picks the one with this text.
        // single fails if the chip is missing or appears twice.
        fun FilterTagsDialog.chip(title: String): Chip {
            val categories = requireView().findViewById<RecyclerView>(R.id.list_filter_tags)
            waitFor { categories.childCount == 2 }
            return (0 until categories.childCount).flatMap { i ->
                val group = categories.getChildAt(i).findViewById<com.google.android.material.chip.ChipGroup>(R.id.chip_group_filter_tags)
                (0 until group.childCount).map { group.getChildAt(it) as Chip }
            }.single { it.text == title }
        }
        val dialog = openTags()
        assertEquals(listOf("مکان", "موضوع"),
            (0..1).map { dialog.requireView().findViewById<RecyclerView>(R.id.list_filter_tags).getChildAt(it)
                .findViewById<TextView>(R.id.tv_category_title).text.toString() })
        // Checking the chip updates filterTags at once. searchParams changes only after the clock
        // moves one second, becoming the pair of an empty query and the tag list.
        dialog.chip("دریا").isChecked = true
        assertEquals(listOf("دریا"), search.viewModel.filterTags.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals("" to listOf("دریا"), search.viewModel.searchParams.value)
        dialog.requireView().findViewById<View>(R.id.img_cancel_button).performClick()
        waitFor { destination() == R.id.fragment_search_story }

        // Opened again, the dialog shows the chosen tag checked.
        assertTrue(openTags().chip("دریا").isChecked)
    }

    @Test
    fun voiceSearchFillsTheQueryOrOpensTheStoreWithoutARecognizer() {
        val search = search()
        val field = main.findViewById<TextInputLayout>(R.id.search_field)
        // With checkActivities on, Robolectric throws when no installed activity matches a started
        // intent, so the outcome depends on which filters are registered.
        shadowOf(app).checkActivities(true)
        // Registers an activity from another package with the filter. The DEFAULT category is
        // added because implicit intents need it to resolve.
        fun install(name: String, filter: IntentFilter) = with(shadowOf(app.packageManager)) {
            val activity = ComponentName("other.app", name)
            addActivityIfNotPresent(activity)
            addIntentFilterForActivity(activity, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        install("Store", IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("market") })
        // Only a market viewer is installed, so the mic icon opens the store address instead of
        // asking for speech.
        main.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        assertEquals(app.getString(R.string.google_search_market_uri), shadowOf(app).nextStartedActivity.dataString)

        install("Recognizer", IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
        main.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        // With a recognizer installed, the same icon starts recognition for a result.
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // The recognizer's reply lists one phrase, which fills the field. After the clock moves,
        // the search returns story 3.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("ستاره")))
        assertEquals("ستاره", field.editText!!.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        waitFor { search.resultsAdapter.ids() == listOf("3") }
        assertEquals(listOf("3"), search.resultsAdapter.ids())
    }

    @Test
    fun eachKindOfTargetListShowsItsStories() {
        // Navigates with a target id, a value, a title and one handed-in StoryPreview with id 9.
        // It waits for a non-empty list, checks that the title is shown, then returns the ids and
        // pops back.
        fun open(targetId: String, targetValue: String): List<Any?> {
            navController.navigate(R.id.fragment_target_list, bundleOf(
                "targetId" to targetId, "targetValue" to targetValue, "title" to "t$targetId",
                "storyList" to arrayOf(StoryPreview("9", "handed in", server.baseUrl() + "media/story-9.png", true, true, false))))
            waitFor { (screen() as? TargetListFragment)?.adapter?.currentList?.isNotEmpty() == true }
            assertEquals("t$targetId", main.findViewById<TextView>(R.id.message_text).text.toString())
            return (screen() as TargetListFragment).adapter.ids().also { navController.popBackStack() }
        }
        // Kind 2 keeps the order of the ids in the value: "3,1" gives ["3", "1"].
        assertEquals(listOf("3", "1"), open("2", "3,1"))
        assertEquals(listOf("1", "3"), open("5", "1"))
        // Kind 4 takes a JSON list of level pairs. Only the set of ids is compared.
        assertEquals(setOf("1", "3"), open("4", """[{"FirstLevel":1,"SecoundLevel":1}]""").toSet())
        // Kind 6 with an empty value shows the handed-in list, so only story 9 appears.
        assertEquals(listOf("9"), open("6", ""))
    }

    @Test
    fun aBannersTargetListOpensAStoryAndItsBackButtonLeaves() {
        // A deep link whose path gives the target id, the value and the title. It opens the list
        // of stories 2 and 3.
        navController.navigate(Uri.parse("gheseland://targetList/2/2,3/قصه‌های برگزیده"))
        waitFor { (screen() as? TargetListFragment)?.adapter?.itemCount == 2 }
        val list = screen() as TargetListFragment
        main.findViewById<RecyclerView>(R.id.items_list).click(1)
        waitFor { destination() == R.id.fragment_story }
        assertEquals(list.adapter.currentList[1].id, argument("storyID"))

        navController.popBackStack()
        // Waits for the target list's view to reattach, then idles so a replayed click would
        // already have navigated.
        waitFor { main.findViewById<View>(R.id.avatar_view)?.isAttachedToWindow == true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fragment_target_list, destination())
        // The avatar on the target list leads to the home tab.
        main.findViewById<View>(R.id.avatar_view).performClick()
        waitFor { destination() == R.id.fragment_home }
        assertEquals(R.id.fragment_home, destination())
    }
}
