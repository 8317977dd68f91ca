/*
 * On a tap, starts the fragment's voice search launcher with no input. If no activity can handle
 * it, it builds a VIEW intent for a URI read from a string resource and starts that instead.
 */
package app.story.search

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.launch
import com.lordaza.gogolia.story.R
import com.lordaza.gogolia.story.search.SearchStoryFragment

/**
 * Handles clicks by starting the voice search launcher, with the store page as a fallback.
 */
class VoiceSearchClickListener(private val searchFragment: SearchStoryFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        try {
            // Only ActivityNotFoundException falls back to the store URI; any other launch failure
            // propagates.
            searchFragment.voiceSearchLauncher.launch()
        } catch (e: ActivityNotFoundException) {
            // No app can handle the launch, open the store page instead
            val googleSearchURI = searchFragment.getString(R.string.google_search_market_uri)
            // ACTION_VIEW with a data URI lets the system pick the app that opens that address.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(googleSearchURI)
            searchFragment.startActivity(intent)
        }
    }
}
