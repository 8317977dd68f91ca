/*
 * Routes a row tap in the filter list to the FilterFragment's view model, choosing the action by
 * the row kind fixed at construction.
 */
package callbacks

import com.lordaza.gogolia.story.filter.FilterFragment

/**
 * A tap on a row of the filter screen at an adapter position. Kind 1 is a value row, which
 * toggles that value; 0 (a title row) and 2 (the row that stands for an unknown type, built as a
 * title) show the values of that filter type.
 */
class FilterRowCallback(private val kind: Int, private val fragment: FilterFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Any kind other than 1, not only 0 and 2, falls through to selectType.
        if (kind == 1) fragment.filterViewModel.toggleFilter(position)
        else fragment.filterViewModel.selectType(position)
    }
}
