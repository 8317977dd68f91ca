package app.story.list

import com.lordaza.gogolia.story.list.StoryListFragment

class FilterChangeHandler(private val fragment: StoryListFragment) :(Int?, String) -> Unit{
    override fun invoke(selectedNarratorId: Int?, title: String) {
        val viewModel = fragment.storyPageViewModel
        // Choosing a narrator clears filters first; a null narrator leaves them in place.
        if (selectedNarratorId != null) viewModel.setSelectedFilters(null)
        viewModel.selectedIndex.value = selectedNarratorId
        fragment.filterViewModel.applyFilters()
    }

}
