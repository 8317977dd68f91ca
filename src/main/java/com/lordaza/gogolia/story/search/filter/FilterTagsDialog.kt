/*
 * Shows a bottom sheet that lists filter tags. It reads the tags and the loading state from the
 * view model in the nav_search_story store, the one the search fragment uses. The empty query and
 * tag list it passes are used only if no instance exists yet in that store. The binding lives only
 * between onCreateView and onDestroyView.
 */
package com.lordaza.gogolia.story.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.binding.FilterTagsBinding
import app.story.search.SearchStoryViewModel
import app.search.filter.tags.DismissClickListener
import app.search.filter.tags.FilterCategoryAdapter
import app.search.filter.tags.LoadingVisibilityObserver
import app.search.filter.tags.TagCheckListener
import app.search.filter.tags.TagsResultObserver
import com.lordaza.gogolia.story.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ViewModelOwner.Companion.from
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FilterTagsDialog : BottomSheetDialogFragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
   * exists.
   */
  @JvmField var binding: FilterTagsBinding? = null

  /**
   * Null until onViewCreated, which sets it to the adapter the tag list uses.
   */
  var tagsAdapter: FilterCategoryAdapter? = null

  // Shared with the other destinations of the search navigation graph
  val viewModel: SearchStoryViewModel by viewModel(
    owner = { from(findNavController().getViewModelStoreOwner(R.id.nav_search_story)) },
    parameters = { parametersOf("", emptyList<String>()) }
  )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflates with the fragment's own layoutInflater rather than the parameter, then binds the
    // root view to fill binding.
    return layoutInflater.inflate(R.layout.dialog_filter_tags, container, false).also { view ->
      binding = FilterTagsBinding.bind(view)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the reference stops the dialog from holding views that have been destroyed.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // If binding is null, apply is skipped, and so is all the wiring below.
    binding?.apply {
      listFilterTags.apply {
        FilterCategoryAdapter(TagCheckListener(this@FilterTagsDialog))
          .also {
            tagsAdapter = it
            adapter = it
          }
      }

      imgCancelButton.setOnClickListener(DismissClickListener(this@FilterTagsDialog))

      // getFilterTags() is called again each time the view is created; loading is the same
      // LiveData the search screen watches.
      viewModel.getFilterTags().observe(viewLifecycleOwner, TagsResultObserver(this@FilterTagsDialog))
      viewModel.loading.observe(viewLifecycleOwner, LoadingVisibilityObserver(this@FilterTagsDialog))
    }
  }
}
