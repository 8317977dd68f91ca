/*
 * Presents a list of countries in a bottom sheet. createViewBinding inflates the layout and checks
 * its three views, then onViewCreated attaches a lazily built CountryAdapter to the list. It then
 * observes the view model's countryItems through CountryListObserver. The adapter gets a
 * CountrySelectReference wrapping this sheet, and it is the path back from a tapped row.
 */
package com.lordaza.gogolia.authentication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.authentication.binding.LoadingListBinding
import app.auth.ui.CountrySelectReference
import app.auth.ui.CountryAdapter
import app.auth.ui.CountryListObserver
import app.auth.ui.SelectCountryViewModel
import com.lordaza.gogolia.authentication.R
import com.lordaza.gogolia.core.base.BaseBottomSheet
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reports the chosen country through onSelectCountry as a phone code and a country name. A sheet
 * the system recreates has lost its callback and dismisses itself.
 */
class SelectCountryBottomSheet(
  val onSelectCountry: (phoneCode: String, countryName: String) -> Unit = { _, _ -> }
) : BaseBottomSheet<ViewBinding>() {

  // Scoped to this sheet with viewModel() rather than shared with the activity, so the country
  // list state is cleared when the sheet is destroyed.
  private val viewModel: SelectCountryViewModel by viewModel()

  // Built on first access and then reused for the sheet's lifetime, so a recreated view reattaches
  // the same adapter.
  val countryAdapter: CountryAdapter by lazy {
    CountryAdapter(CountrySelectReference(this))
  }

  // Inflates with attachToRoot false, so the returned root is not yet added to container.
  override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    val view = inflater.inflate(
      R.layout.bottom_sheet_select_county,
      container,
      false
    )
    // Look up every view of the layout; the first missing one is reported below
    var viewId = R.id.loading
    val loading: ProgressBar? = view.findViewById(viewId)
    if (loading != null) {
      viewId = R.id.recyclerview
      val recyclerView: RecyclerView? = view.findViewById(viewId)
      if (recyclerView != null) {
        viewId = R.id.textView2
        val textView2: MaterialTextView? = view.findViewById(viewId)
        if (textView2 != null) {
          // Returned as the general ViewBinding type; onViewCreated casts it back to
          // LoadingListBinding to reach recyclerView.
          return LoadingListBinding(view as ConstraintLayout, loading, recyclerView, textView2)
        }
      }
    }
    // viewId names the first view that was not found, for example textView2 if loading and the
    // list were present.
    val resourceName = view.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // savedInstanceState is null on the first show and non-null only when the system restores the
    // sheet.
    if (savedInstanceState != null) dismiss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (viewBinding as LoadingListBinding?)?.apply {
      // If viewBinding is null, the nullable cast gives null and the apply block is skipped,
      // leaving the list without an adapter.
      recyclerView.adapter = countryAdapter
    }
    // Bound to viewLifecycleOwner so the observer stops when the sheet's view is destroyed.
    viewModel.countryItems.observe(viewLifecycleOwner, CountryListObserver(this))
  }
}
