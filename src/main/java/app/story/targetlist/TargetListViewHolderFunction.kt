/*
 * Creates every row holder for the target list: viewType is ignored, so each row inflates
 * list_item_story_preview into a StoryPreviewViewHolder using the fragment's image loader and a
 * StoryPreviewClickHandler, whose StoryPreview cast relies on this.
 */
package app.story.targetlist

import android.view.ViewGroup
import app.story.list.StoryPreviewViewHolder
import app.ui.binding.StoryCardCompactBinding
import com.lordaza.gogolia.story.R
import app.story.list.MultiViewViewHolder
import com.lordaza.gogolia.story.targetlist.TargetListFragment
import app.util.inflate

class TargetListViewHolderFunction(
    private val fragment: TargetListFragment
) : (ViewGroup, Int) -> MultiViewViewHolder {

    override fun invoke(parent: ViewGroup, viewType: Int): MultiViewViewHolder {
        val view = parent.inflate(R.layout.list_item_story_preview)
        return StoryPreviewViewHolder(
            binding = StoryCardCompactBinding.bind(view),
            imageLoader = fragment.imageLoader,
            onClick = StoryPreviewClickHandler(fragment)
        )
    }

}
