/*
 * Maps a clicked row position to the StoryPreview at that index in the fragment adapter's current
 * list and passes it to the view model.
 */
package app.story.targetlist

import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.story.targetlist.TargetListFragment

class StoryPreviewClickHandler(
    private val fragment: TargetListFragment
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        fragment.viewModel.onStoryClick(
            fragment.adapter.currentList[position] as StoryPreview
        )
    }

}
