/*
 * Runs the story search screen. It takes its view model from the store of the nav_search_story
 * graph, built from the navigation query and comma-split tags (for example "a,b" becomes
 * ["a","b"], and blank tags become an empty list). FilterTagsDialog asks that same store, so both
 * share one instance. The view model's LiveData feeds helper observers, and clicks and text
 * changes go to helper listeners; each helper gets this fragment. Results fill a grid adapter, and
 * the keyboard opens only when the screen starts with nothing to search.
 */
package com.lordaza.gogolia.story.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.module.ui.common.VoiceRecognitionContract
import app.ui.widget.GridSpacingDecoration
import app.ui.widget.ImageLoader
import app.ui.binding.SearchStoryBinding
import app.story.list.StoryListAdapter
import app.story.search.SearchBackClickListener
import app.story.search.VoiceSearchClickListener
import app.story.search.SearchEmptyObserver
import app.story.search.SearchLoadingObserver
import app.story.search.SearchMessageObserver
import app.story.search.SearchNavigationObserver
import app.story.search.SearchQueryWatcher
import app.story.search.SearchResultsObserver
import app.story.search.SearchStoryFragmentArgs
import app.story.search.SearchStoryViewModel
import app.story.search.ViewHolderFactory
import app.navigation.Destination
import app.story.search.VoiceSearchResultCallback
import com.lordaza.gogolia.core.base.ViewBindingBaseFragment
import com.lordaza.gogolia.story.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner.Companion.from
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchStoryFragment : ViewBindingBaseFragment<SearchStoryBinding>() {
  val navArgs: SearchStoryFragmentArgs by navArgs()

  val imageLoader: ImageLoader by inject()

  /**
   * Lazy, so it is built on first use in onViewCreated; the property keeps the same adapter when
   * the view is recreated.
   */
  val resultsAdapter: StoryListAdapter by lazy { StoryListAdapter(ViewHolderFactory(this)) }

  /**
   * This runs as a property initializer, during construction, which meets the rule that result
   * launchers are registered before the fragment is started.
   */
  val voiceSearchLauncher: ActivityResultLauncher<Unit> =
    registerForActivityResult(VoiceRecognitionContract(), VoiceSearchResultCallback(this))

  // Shared with the other destinations of the search navigation graph
  val viewModel: SearchStoryViewModel by viewModel(
    owner = { from(findNavController().getViewModelStoreOwner(R.id.nav_search_story)) },
    parameters = {
      parametersOf(
        navArgs.query,
        if (navArgs.tags.isBlank()) emptyList() else navArgs.tags.split(",")
      )
    }
  )

  /**
   * Passes false for attaching because the fragment machinery adds the returned root view to the
   * container.
   */
  override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): SearchStoryBinding {
    return SearchStoryBinding.inflate(inflater, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Every observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed,
    // and a recreated view does not pile up duplicate observers.
    viewModel.searchResults.observe(viewLifecycleOwner, SearchResultsObserver(this))
    viewModel.showEmptyState.observe(viewLifecycleOwner, SearchEmptyObserver(this))
    viewModel.loading.observe(viewLifecycleOwner, SearchLoadingObserver(this))
    viewModel.errorMessageLive.observe(viewLifecycleOwner, SearchMessageObserver(this))
    viewModel.navigationEventLive.observe(viewLifecycleOwner, SearchNavigationObserver(this))

    with(binding!!) {
      // The non-null assertion throws if inputSearch holds no EditText.
      inputSearch.editText!!.addTextChangedListener(SearchQueryWatcher(this@SearchStoryFragment))
      inputSearch.setEndIconOnClickListener(VoiceSearchClickListener(this@SearchStoryFragment))
      // The tag filter (FilterTags), which the navigation observer opens as the tags dialog.
      inputSearch.setStartIconOnClickListener { viewModel.navigationEvent.value = Destination.Route.FilterTags }
      btnBack.setOnClickListener(SearchBackClickListener(this@SearchStoryFragment))
    }

    // The spacing is margin_small converted to whole pixels.
    val resultsList = binding!!.listStory
    val spacingDecoration =
      GridSpacingDecoration(resources.getDimensionPixelSize(R.dimen.margin_small), 2)

    // Attaching resultsAdapter to the new list lets a recreated view show the items the adapter
    // already holds.
    with(resultsList) {
      adapter = resultsAdapter
      addItemDecoration(spacingDecoration)
    }

    // Both values must be blank, and whitespace counts as blank: query "" with tags "" focuses the
    // field, while query "cat" or tags "x" leaves it alone.
    if (navArgs.query.isBlank() && navArgs.tags.isBlank()) {
      val field = binding!!.inputSearch.editText!!

      // Focus on the search field
      field.requestFocus()
      // The safe call skips showing the keyboard if the service lookup returns null.
      ContextCompat.getSystemService(field.context, InputMethodManager::class.java)
        ?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
  }
}
