/*
 * Serves as the callback for the sort sheet's items: it closes the sheet, then reports the tapped
 * id, or null when the tapped id equals the current selection, along with the title.
 */
package app.story.sort

import com.lordaza.gogolia.story.sort.SelectSortBottomSheet

class SortSelectReference(private val sheet: SelectSortBottomSheet) : Function2<Int, String, Unit> {
    override fun invoke(itemId: Int, title: String) {
        // The state-loss variant lets the sheet close even after its state has been saved; it
        // closes before the selection is reported.
        sheet.dismissAllowingStateLoss()
        val selectedSort = sheet.selectedSort
        // Choosing the sort that is already selected clears the selection
        if ((selectedSort == null) || (itemId != selectedSort)) {
            sheet.onSortSelected(itemId, title)
        } else {
            sheet.onSortSelected(null, title)
        }
    }
}
