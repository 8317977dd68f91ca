/*
 * Shows the stories of one target in a grid and reacts to the view model's results and navigation
 * events. onCreate reads the navigation arguments and starts the fetch in the view model's scope.
 * onViewCreated then sets up the title, the back button and the list, and subscribes observers
 * that receive this fragment. The adapter and view model outlive the view, so a recreated view
 * reattaches to the same adapter.
 */
package com.lordaza.gogolia.story.targetlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.binding.TargetListBinding
import app.story.list.StoryListAdapter
import app.story.targetlist.BackClickListener
import app.story.targetlist.FetchDataCoroutine
import app.story.targetlist.TargetListFragmentArgs
import app.story.targetlist.TargetListNavObserver
import app.story.targetlist.TargetListResultObserver
import app.story.targetlist.TargetListViewHolderFunction
import app.story.targetlist.TargetListViewModel
import app.ui.widget.GridSpacingDecoration
import app.ui.widget.ImageLoader
import com.lordaza.gogolia.core.base.ViewBindingBaseFragment
import com.lordaza.gogolia.story.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TargetListFragment : ViewBindingBaseFragment<ViewBinding>() {

    private val argsLazy: NavArgsLazy<TargetListFragmentArgs> = navArgs()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return TargetListBinding.inflate(inflater, parent, false)
    }

    val imageLoader: ImageLoader by inject()

    /**
     * Built on first use and kept for the fragment's lifetime, across view recreations.
     */
    private val adapterLazy: StoryListAdapter by lazy { StoryListAdapter(TargetListViewHolderFunction(this)) }

    private val viewModelLazy: Lazy<TargetListViewModel> = viewModel()

    val adapter: StoryListAdapter
        get() = adapterLazy

    val viewModel: TargetListViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = argsLazy.value
        // This runs on every onCreate, including after a configuration change that keeps the same
        // view model, so the fetch can start more than once. The optional story list is copied
        // into a List, or passed on as null.
        viewModel.viewModelScope.launch(
            block = FetchDataCoroutine(
                args.targetId,
                viewModel,
                args.targetValue,
                args.storyList?.toList()
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding as TargetListBinding) {
            title.text = argsLazy.value.title
            btnBack.setOnClickListener(BackClickListener(this@TargetListFragment))
            listStory.run {
                val spacing = resources.getDimensionPixelSize(R.dimen.margin_small)
                val itemDecoration = GridSpacingDecoration(spacing, 2)
                // Qualified with the fragment because inside run the bare name adapter means the
                // RecyclerView's own property.
                adapter = this@TargetListFragment.adapter
                addItemDecoration(itemDecoration)
            }
        }
        // Bound to viewLifecycleOwner so these observers are dropped when the view is destroyed
        // and are not stacked when it is recreated.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            TargetListNavObserver(this)
        )
        viewModel.stories.observe(
            viewLifecycleOwner,
            TargetListResultObserver(this)
        )
    }
}
