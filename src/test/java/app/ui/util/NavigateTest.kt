/*
 * Checks where navigateTo sends each kind of Destination. Routes and known custom URIs go through
 * the fragment's NavController; intents and unknown URIs start activities. setUp builds a real
 * FragmentActivity holding a HostFragment, plus a hand-made NavController with a two-destination
 * graph in which destination 2 has a deep link. It attaches the controller to the fragment's view,
 * where navigateTo has to find it. ScreenNavigator lets NavController move between destinations
 * without creating screens. The results checked are the current destination id and the activity
 * Robolectric records as started.
 */
package app.ui.util

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.navigation.Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Returns a plain view, so the fragment has a root view to hold the NavController.
 */
class HostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}

/**
 * navigate returns the destination itself, which NavController takes as having moved there.
 * popBackStack returning true lets Initial pop back to the start.
 */
@Navigator.Name("screen")
class ScreenNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
    override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    override fun popBackStack() = true
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigateTest {
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: HostFragment
    private lateinit var navController: NavController

    @Before
    fun setUp() {
        // setup drives the activity to resumed, so the fragment can be committed right away.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = HostFragment()
        // commitNow creates the fragment's view synchronously; requireView below depends on that.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        navController = NavController(activity)
        val screens = ScreenNavigator().also { navController.navigatorProvider.addNavigator(it) }
        // The graph comes from NavGraphNavigator, which every NavController's provider already
        // holds.
        val graph = navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java).createDestination()
        graph.addDestination(screens.createDestination().apply { id = 1 })
        // The {storyID} placeholder matches any value in that path segment, so both the story
        // route and stories/7 end on destination 2.
        graph.addDestination(screens.createDestination().apply { id = 2; addDeepLink("gheseland://stories/{storyID}") })
        // The start must be set before the graph is assigned, because assigning the graph
        // navigates to its start at once.
        graph.startDestination = 1
        navController.graph = graph
        Navigation.setViewNavController(fragment.requireView(), navController)
    }

    @Test
    fun routeOpensItsDeepLinkInTheGraph() {
        // A story route is expected to resolve through the graph's deep links and end on
        // destination 2.
        fragment.navigateTo(Destination.Route.Story("42"))
        assertEquals(2, navController.currentDestination?.id)
    }

    @Test
    fun intentStartsItsActivity() {
        fragment.navigateTo(Destination.Intent.SplashScreen)
        // The shadow records the started intent instead of launching it; only its action is
        // checked.
        assertEquals("com.gheseland.splash", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun customUriOpensInTheGraphWhenItKnowsIt() {
        fragment.navigateTo(Destination.CustomUri("gheseland://stories/7"))
        assertEquals(2, navController.currentDestination?.id)
        // No activity is started when the graph can take the URI.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun customUriOutsideTheGraphIsViewedByAnotherApp() {
        fragment.navigateTo(Destination.CustomUri("tg://resolve?domain=channel"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("tg://resolve?domain=channel", started.dataString)
        // An unknown scheme goes out as ACTION_VIEW with the URI as data, and the graph stays at
        // its start.
        assertEquals(1, navController.currentDestination?.id)
    }

    @Test
    fun initialGoesBackUp() {
        fragment.navigateTo(Destination.Route.Story("42"))
        // Initial returns from destination 2 to the start without starting anything.
        fragment.navigateTo(Destination.Initial)
        assertEquals(1, navController.currentDestination?.id)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
