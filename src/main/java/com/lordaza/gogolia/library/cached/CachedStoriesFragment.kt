/*
 * Lists cached stories with a divider between rows and observes the view model's story list and
 * navigation events. Each view creation builds a new binding and adapter. The adapter passes story
 * clicks and deletions to the view model through two reference objects, and the back image gives
 * the fragment to CachedBackClickListener.
 */
package com.lordaza.gogolia.library.cached

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.library.cached.bindings.CachedStoriesBinding
import app.library.cached.observers.CachedBackClickListener
import app.library.cached.observers.CachedListObserver
import app.library.cached.observers.CachedNavigationObserver
import app.library.cached.observers.StoryClickReference
import app.library.cached.observers.StoryDeleteReference
import app.library.cached.observers.StoryListAdapter
import app.library.cached.observers.CachedStoriesViewModel
import app.ui.widget.PicassoImageLoader
import com.gheseland.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class CachedStoriesFragment : Fragment(R.layout.fragment_cached_stories)
{
    val viewModel by viewModel<CachedStoriesViewModel>()

    @JvmField var binding: CachedStoriesBinding? = null

    /**
     * Assigned in onViewCreated, so reading it before the first view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: StoryListAdapter

    override fun onDestroyView()
    {
        // The binding is cleared before the superclass call, so the fragment keeps no reference to
        // the old view afterwards.
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        this.binding = CachedStoriesBinding.bind(view)

        this.listAdapter = StoryListAdapter(PicassoImageLoader, StoryClickReference(this.viewModel), StoryDeleteReference(this.viewModel))

        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

        this.binding!!.recyclerView.apply {
            adapter = listAdapter

            addItemDecoration(divider)
        }

        viewModel.apply { stories.observe(viewLifecycleOwner, CachedListObserver(this@CachedStoriesFragment)) }
        viewModel.apply { navigation.observe(viewLifecycleOwner, CachedNavigationObserver(this@CachedStoriesFragment)) }

        this.binding?.imageView?.setOnClickListener(CachedBackClickListener(this))
    }
}
