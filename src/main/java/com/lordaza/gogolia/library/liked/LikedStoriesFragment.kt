/*
 * Lists liked stories with vertical dividers and reacts to four LiveData streams from a
 * Koin-provided view model: the story list, errors, loading state and navigation. On each view
 * creation it binds the layout and builds a fresh adapter whose click and dislike callbacks wrap
 * the view model. It then wires the back image and starts observing.
 */
package com.lordaza.gogolia.library.liked

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.library.cached.bindings.LikedStoriesBinding
import app.library.liked.DislikeStoryFunction
import app.library.liked.LikedBackClickListener
import app.library.liked.LikedListObserver
import app.library.liked.LikedMessageObserver
import app.library.liked.LikedProgressObserver
import app.library.liked.LikedNavigationObserver
import app.library.liked.LikedStoriesAdapter
import app.library.liked.LikedStoriesViewModel
import app.library.liked.StoryClickedFunction
import app.ui.widget.PicassoImageLoader
import com.gheseland.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class LikedStoriesFragment : Fragment(R.layout.fragment_liked_stories)
{
    @JvmField var binding: LikedStoriesBinding? = null

    /**
     * Rebuilt on every onViewCreated, so it always belongs to the current view; it stays
     * uninitialized until the first view is created.
     */
    lateinit var listAdapter: LikedStoriesAdapter

    val viewModel by viewModel<LikedStoriesViewModel>()

    override fun onDestroyView()
    {
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        this.binding = LikedStoriesBinding.bind(view)

        this.listAdapter = LikedStoriesAdapter(PicassoImageLoader, StoryClickedFunction(this.viewModel), DislikeStoryFunction(this.viewModel))

        this.binding!!.recyclerView.adapter = listAdapter
        // The decoration is added to the RecyclerView of the newly bound view, so a rebuilt view
        // gets one divider decoration instead of piling them up.
        this.binding!!.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // The back handler receives the fragment rather than the view model.
        this.binding!!.imageView.setOnClickListener(LikedBackClickListener(this))

        // Bound to viewLifecycleOwner, these observers are removed when the view is destroyed and
        // registered again on the next onViewCreated.
        this.viewModel.apply { stories.observe(viewLifecycleOwner, LikedListObserver(this@LikedStoriesFragment)) }
        this.viewModel.apply { error.observe(viewLifecycleOwner, LikedMessageObserver(this@LikedStoriesFragment)) }
        this.viewModel.apply { loading.observe(viewLifecycleOwner, LikedProgressObserver(this@LikedStoriesFragment)) }
        this.viewModel.apply { navigation.observe(viewLifecycleOwner, LikedNavigationObserver(this@LikedStoriesFragment)) }
    }
}
