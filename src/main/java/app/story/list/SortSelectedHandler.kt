/*
 * Applies a sort choice on the story list: it updates the page view model's selected index and
 * then asks the filter view model to apply filters.
 */
package app.story.list

import com.lordaza.gogolia.story.list.StoryListFragment

class SortSelectedHandler(private val fragment: StoryListFragment) :(Int?, String) -> Unit{
    override fun invoke(sortOrder: Int?, title: String) {
        val viewModel = fragment.storyPageViewModel
        // Choosing a sort clears filters first; a null sort leaves them in place.
        if (sortOrder != null) viewModel.setSelectedFilters(null)
        // A null sort also stores null as the selected index.
        viewModel.selectedIndex.value = sortOrder
        // This runs in both cases, after filters and index are updated.
        fragment.filterViewModel.applyFilters()
    }

}
