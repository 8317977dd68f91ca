/*
 * Maps a clicked position in the same-narrators list to a Story route in the view model's story
 * state.
 */
package app.story.details

import app.navigation.Destination
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.story.details.StoryFragment

internal class SameNarratorsClickLambda(private val fragment: StoryFragment) : (Int) -> Unit {
    //region functions
    override fun invoke(position: Int) {
        fragment.viewModel().run {
            val storyPreview =
                fragment.sameNarratorsAdapter().currentList[position] as StoryPreview
            mutableStoryState.value = Destination.Route.Story(
                storyID = storyPreview.storyId
            )
        }
    }
    //endregion
}
