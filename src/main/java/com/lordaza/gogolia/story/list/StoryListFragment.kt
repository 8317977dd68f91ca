/*
 * Shows stories in a two-column grid and wires two view models to it. The list view model supplies
 * the items, the selected index, errors, the loading state and navigation events. The
 * FilterViewModel, shared through the activity, supplies the applied filter label and the selected
 * requests. SelectedFiltersObserver forwards those requests into the list view model, linking the
 * filter screen to this list.
 */
package com.lordaza.gogolia.story.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.StoryListBinding
import app.story.filter.FilterViewModel
import app.story.list.SearchClickListener
import app.story.list.FilterLabelObserver
import app.story.list.HideViewObserver
import app.story.list.SelectedFiltersObserver
import app.story.list.LoadingVisibilityObserver
import app.story.list.MessageObserver
import app.story.list.RefreshClickListener
import app.story.list.NavigationObserver
import app.story.list.ClearFiltersClickListener
import app.story.list.FiltersClickListener
import app.story.list.SortClickListener
import app.story.list.StoryListAdapter
import app.story.list.StoryListSpanSizeLookup
import app.story.list.StoryListViewModel
import app.story.list.SubmitListObserver
import app.story.list.ViewHolderFactory
import app.ui.widget.GridSpacingDecoration
import app.ui.widget.ImageLoader
import com.lordaza.gogolia.story.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoryListFragment : Fragment(R.layout.fragment_story_list) {
    /**
     * This is non-null only between onViewCreated and onDestroyView, so any code reading it must
     * handle null.
     */
    @JvmField var binding: StoryListBinding? = null

    val imageLoader: ImageLoader by inject()
    val filterViewModel: FilterViewModel by viewModel(owner = {
        ViewModelOwner.from(
            requireActivity(),
            requireActivity()
        )
    })
    val storyPageViewModel by viewModel<StoryListViewModel>()

    override fun onDestroyView() {
        // Clearing it stops the fragment from holding on to a view hierarchy that has already been
        // torn down.
        binding = null
        super.onDestroyView()
    }

    /**
     * As a lazy fragment field, one adapter lasts the fragment's lifetime and is handed to each
     * new RecyclerView after the view is recreated.
     */
    val storyAdapter by lazy { StoryListAdapter(ViewHolderFactory(this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = StoryListBinding.bind(view).also {
            with(it.list) {
                val gridLayoutManager = GridLayoutManager(requireContext(), 2)
                gridLayoutManager.spanSizeLookup = StoryListSpanSizeLookup(this@StoryListFragment)
                // This must equal the 2 columns given to GridLayoutManager above, so the
                // decoration spaces the same columns the layout draws.
                val spanCount = 2
                val spacing = this@StoryListFragment.resources.getDimensionPixelSize(R.dimen.margin_small)
                val includeEdge = false
                val gridSpacingDecoration =
                    GridSpacingDecoration(spacing = spacing, spanCount = spanCount, includeEdge = includeEdge)

                adapter = storyAdapter
                layoutManager = gridLayoutManager
                addItemDecoration(gridSpacingDecoration)
            }

            it.emptyText.setOnClickListener(SortClickListener(this))
            it.closeButton.setOnClickListener(SearchClickListener(this))
            it.titleText.setOnClickListener(FiltersClickListener(this))
            it.heroImage.setOnClickListener(ClearFiltersClickListener(this))
            // This takes a shared instance rather than creating a new listener.
            it.sortIcon.setOnClickListener(RefreshClickListener.instance)
        }

        // Every observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed
        // and is registered fresh on the next onViewCreated without piling up.
        storyPageViewModel.storyListItems.observe(
            viewLifecycleOwner,
            SubmitListObserver(this)
        )
        storyPageViewModel.selectedIndexData.observe(
            viewLifecycleOwner,
            HideViewObserver(this)
        )
        filterViewModel.appliedRequests.observe(
            viewLifecycleOwner,
            FilterLabelObserver(this)
        )
        filterViewModel.selectedRequestsData.observe(
            viewLifecycleOwner,
            SelectedFiltersObserver(storyPageViewModel)
        )
        storyPageViewModel.errorMessage.observe(
            viewLifecycleOwner,
            MessageObserver(this)
        )
        storyPageViewModel.loading.observe(
            viewLifecycleOwner,
            LoadingVisibilityObserver(this)
        )
        storyPageViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(this)
        )
    }
}
