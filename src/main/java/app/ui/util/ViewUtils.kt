/*
 * Dispatches a Destination to the matching navigation mechanism of the fragment: the navigation
 * controller for routes and known deep links, an activity start for intents and unknown URIs, and
 * navigateUp for Initial.
 */
package app.ui.util

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation.Destination

/**
 * A Route opens its deep link in this fragment's nav graph and an Intent starts its activity. A
 * CustomUri opens in the nav graph when the graph knows it, else in whatever app views it.
 * Initial goes back up.
 */
fun Fragment.navigateTo(destination: Destination) {
    when (destination) {
        is Destination.Route -> findNavController().navigate(Uri.parse(destination.deepLink))
        is Destination.Intent -> startActivity(destination.path)
        is Destination.CustomUri -> {
            val uri = Uri.parse(destination.uriString)
            val navController = findNavController()
            // hasDeepLink is checked first because NavController.navigate with a URI the graph
            // does not match throws IllegalArgumentException.
            if (navController.graph.hasDeepLink(uri))
                navController.navigate(uri)
            else
                startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        Destination.Initial -> findNavController().navigateUp()
    }
}
