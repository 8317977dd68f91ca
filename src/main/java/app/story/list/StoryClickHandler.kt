/*
 * Opens the story at the tapped position by reading the story adapter's current list and passing
 * that item to the page view model.
 */
package app.story.list

import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.story.list.StoryListFragment

/**
 * A story card's tap at an adapter position. Kind 0 is the card of a story row, 1 the card that
 * stands for a row of an unknown type; both open the story shown there.
 */
class StoryClickHandler(private val kind: Int, private val fragment: StoryListFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The position must lie within the current list and that item must be a StoryPreview; -1
        // or a stale index throws.
        fragment.storyPageViewModel.onStoryClicked(fragment.storyAdapter.currentList[position] as StoryPreview)
    }
}
