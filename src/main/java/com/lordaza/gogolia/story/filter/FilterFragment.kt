/*
 * Shows a filter screen with two lists: filter titles in the first and the current filter's values
 * in the second, each with its own adapter. The FilterViewModel is scoped to the hosting activity,
 * so filter state outlives this screen. On view creation the fragment first requests any filter
 * types not yet loaded. It then sets the adapters and the reset, back and apply buttons. Finally
 * it observes the title filters, the current values and the applied requests, handing each to an
 * observer that receives the fragment.
 */
package com.lordaza.gogolia.story.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.database.models.story.DetailRowType
import app.ui.binding.FilterBinding
import app.ui.binding.FilterValueBinding
import app.ui.binding.FilterTitleBinding
import app.story.filter.FilterApplyClickListener
import app.story.filter.FilterBackClickListener
import app.story.filter.FilterItemDiffCallback
import app.story.filter.FilterItemViewHolder
import app.story.filter.FilterListObserver
import app.story.filter.FilterResetClickListener
import app.story.filter.TitleFiltersObserver
import app.story.filter.FilterViewModel
import app.story.filter.FilterVisibilityObserver
import app.story.filter.TitleFilterDiffCallback
import app.story.filter.TitleFilterViewHolder
import app.story.filter.TitleViewHolderCreator
import app.story.filter.ValueViewHolderCreator
import app.story.list.MultiViewHolder
import app.story.list.StoryListAdapter
import callbacks.FilterRowCallback
import com.lordaza.gogolia.core.base.ViewBindingBaseFragment
import com.lordaza.gogolia.network.models.story.FilterType
import com.lordaza.gogolia.story.R
import app.util.inflate
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterFragment : ViewBindingBaseFragment<ViewBinding>() {
    /**
     * Keyed to the activity's store rather than this fragment's, so any fragment of that activity
     * asking the same way, such as StoryListFragment, gets this same instance and its loaded
     * filters.
     */
    val filterViewModel: FilterViewModel by viewModel(
        owner = {
            ViewModelOwner.from(
                requireActivity(),
                requireActivity()
            )
        }
    )

    /**
     * These are lazy fragment fields, so they are built on first use in bootstrapLayout and the
     * same adapters are reattached when the view is recreated.
     */
    val titleAdapter by lazy { StoryListAdapter(TitleViewHolderCreator(this), TitleFilterDiffCallback()) }
    val valueAdapter by lazy { StoryListAdapter(ValueViewHolderCreator(this), FilterItemDiffCallback()) }

    // Builds the row holder for the given view type; any type other than title or value gets the story preview row.
    fun getViewHolder(viewGroup: ViewGroup, viewType: Int): MultiViewHolder {
        return if (viewType == DetailRowType.TITLE.viewType) {
            val binding = FilterTitleBinding.bind(
                viewGroup.inflate(R.layout.list_item_filter_title)
            )
            // Each branch passes a different integer to FilterRowCallback (0 title, 1 value, 2
            // fallback) along with this fragment.
            TitleFilterViewHolder(binding, FilterRowCallback(0, this))
        } else if (viewType == DetailRowType.VALUE.viewType) {
            val binding = FilterValueBinding.bind(
                viewGroup.inflate(R.layout.list_item_filter_value)
            )
            FilterItemViewHolder(binding, FilterRowCallback(1, this))
        } else {
            // Binding the preview layout with FilterTitleBinding needs that layout to carry the same
            // view ids, or bind throws.
            val binding = FilterTitleBinding.bind(
                viewGroup.inflate(R.layout.list_item_story_preview)
            )
            TitleFilterViewHolder(binding, FilterRowCallback(2, this))
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FilterBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetching starts before any observer is attached, which loses nothing because LiveData
        // hands its latest value to an observer when it starts observing.
        bootstrapViewModel()
        bootstrapLayout()
        initializeListeners()
        observeViewModel()
    }

    private fun bootstrapLayout() {
        (viewBinding as FilterBinding?)?.apply {
            // The cast is nullable, so a null viewBinding leaves both lists without adapters and
            // raises no error, while a binding of any other type would throw ClassCastException.
            firstList.adapter = titleAdapter
            secondList.adapter = valueAdapter
        }
    }

    private fun initializeListeners() {
        (viewBinding as FilterBinding?)?.apply {
            firstButton.setOnClickListener(FilterResetClickListener(this@FilterFragment))
            closeIcon.setOnClickListener(FilterBackClickListener(this@FilterFragment))
            secondButton.setOnClickListener(FilterApplyClickListener(this@FilterFragment))
        }
    }

    private fun observeViewModel() {
        filterViewModel.titleFiltersItem.observe(
            viewLifecycleOwner,
            TitleFiltersObserver(this)
        )
        filterViewModel.currentFiltersItem.observe(
            viewLifecycleOwner,
            FilterListObserver(this)
        )
        filterViewModel.appliedRequests.observe(
            viewLifecycleOwner,
            FilterVisibilityObserver(this)
        )
    }

    // Loads the filters of every type that has none yet.
    private fun bootstrapViewModel() {
        // If filterItemsByType holds no map yet, every type is fetched. If the map already holds
        // two of three types, only the third is fetched. A type mapped to null also counts as
        // missing.
        FilterType.values().forEachIndexed { _, filterType ->
            filterViewModel.filterItemsByType.value?.get(filterType) ?: run {
                filterViewModel.fetchFilters(filterType)
            }
        }
    }
}
