/*
 * Creates the view holder for every view type in the search results list: it inflates and binds
 * the compact story preview layout and wires clicks to open the story. The click callback gets a
 * position, looks up that item in the fragment's resultsAdapter current list and sets a Story
 * route as the view model's navigationEvent.
 */
package app.story.search

import android.view.ViewGroup
import app.navigation.Destination
import app.ui.binding.StoryCardCompactBinding
import app.story.list.StoryPreviewViewHolder
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.story.R
import app.story.list.MultiViewViewHolder
import com.lordaza.gogolia.story.search.SearchStoryFragment
import app.util.inflate

class ViewHolderFactory(private val searchFragment: SearchStoryFragment) :
    Function2<ViewGroup, Int, MultiViewViewHolder> {

    override fun invoke(parent: ViewGroup, viewType: Int): MultiViewViewHolder {

        val binding = StoryCardCompactBinding.bind(parent.inflate(R.layout.list_item_story_preview))

        return StoryPreviewViewHolder(
            binding,
            searchFragment.imageLoader,
            {
                // The item is cast to StoryPreview, so any other item type at that position throws
                // ClassCastException.
                searchFragment.viewModel.navigationEvent.value =
                    Destination.Route.Story(
                        searchFragment.resultsAdapter.currentList[it]
                            .let { storyPreview -> (storyPreview as StoryPreview).storyId }
                    )
            }
        )
    }

}
