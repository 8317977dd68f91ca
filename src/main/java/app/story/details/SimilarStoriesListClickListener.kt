/*
 * Handles a tap on the similar-stories row's see-all control by navigating from the story screen
 * to the target list. It sends the list target type as a string, two empty strings and the
 * adapter's current items copied into an array.
 */
package app.story.details

import android.view.View
import androidx.navigation.fragment.findNavController
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.network.models.story.BannerTargetType
import com.lordaza.gogolia.story.details.StoryFragment

internal class SimilarStoriesListClickListener(private val fragment: StoryFragment) : View.OnClickListener {
    //region functions
    override fun onClick(view: View) {
        // Passes all similar stories as a list target. The cast assumes every current item is a
        // StoryPreview.
        fragment.findNavController().navigate(
            StoryToTargetListDirections(
                BannerTargetType.List.value.toString(),
                "",
                "",
                (fragment.similarStoriesAdapter().currentList as List<StoryPreview>).toTypedArray()
            )
        )
    }
    //endregion
}
