/*
 * Maps a clicked position in the similar-stories list to a Story route in the view model's story
 * state.
 */
package app.story.details

import app.navigation.Destination
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.story.details.StoryFragment

internal class SimilarStoriesClickLambda(private val fragment: StoryFragment) : (Int) -> Unit {
    //region functions
    override fun invoke(position: Int) {
        fragment.viewModel().run {
            // Throws if the position lies outside the current list or the item there isn't a
            // StoryPreview.
            val storyPreview = fragment.similarStoriesAdapter().currentList[position] as StoryPreview
            mutableStoryState.value = Destination.Route.Story(
                storyID = storyPreview.storyId
            )
        }
    }
    //endregion
}
