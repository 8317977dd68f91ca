/*
 * Forwards each tap to the fragment's skip with false, the backward direction, and keeps only the
 * fragment reference.
 */
package app.story.details

import android.view.View
import com.lordaza.gogolia.story.details.StoryFragment

/**
 * Previous-track button: StoryFragment.skip goes to the start of the previous window.
 */
internal class PreviousClickListener(private val fragment: StoryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.skip(false)
    }
}
