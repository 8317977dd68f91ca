package com.lordaza.gogolia.story.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.binding.SelectSortBinding
import app.story.sort.SortSelectReference
import app.story.sort.SortAdapter
import app.story.sort.Sort
import com.lordaza.gogolia.core.base.BaseBottomSheet
import com.lordaza.gogolia.story.R

/**
 * The sort ID and the current selection are passed in the constructor rather than read from
 * arguments. The defaults are for the system's recreation, which does not keep them, so a
 * recreated sheet closes itself.
 */
class SelectSortBottomSheet(
    val selectedSort: Int? = null,
    val onSortSelected: (Int?, String) -> Unit = { _, _ -> }
) : BaseBottomSheet<ViewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return SelectSortBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewBinding as SelectSortBinding?)?.apply {
            recyclerview.adapter = adapter
        }

        val titles = resources.getStringArray(R.array.sort_dialog_title_array)
        // Items are numbered from 1; the one matching the current sort is marked as selected
        var i = DEFAULT_INDEX
        // A null selectedSort marks no item. With three titles, the IDs are 1, 2 and 3, and
        // selectedSort 2 marks only the second item.
        adapter.submitList(titles.map { Sort(++i, it, selectedSort?.equals(i) == true) })
    }

    /**
     * Created the first time it is used in onViewCreated. Its callback goes back to this sheet.
     */
    private val adapter: SortAdapter by lazy { SortAdapter(SortSelectReference(this)) }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
