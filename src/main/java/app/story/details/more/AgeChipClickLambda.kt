/*
 * Serves as the click callback for the age chips: it maps the tapped chip's label back to its
 * filter item and reports that item to the sheet as an age filter.
 */
package app.story.details.more

import com.lordaza.gogolia.network.models.story.FilterItemDto
import com.lordaza.gogolia.network.models.story.FilterType
import com.lordaza.gogolia.story.details.more.MoreDetailBottomSheet

class AgeChipClickLambda(
    private val filterItems: List<FilterItemDto>,
    private val bottomSheet: MoreDetailBottomSheet
) : (String) -> Unit {
    /**
     * A chip whose item had a null value is labelled "", which never equals null, so that chip
     * sends nothing unless another item's value is "".
     */
    override fun invoke(filterValue: String) {
        // The first item with an equal value wins. With no match, nothing is sent.
        filterItems.firstOrNull { it.value == filterValue }?.also {
            bottomSheet.sendFilterSelection(FilterType.AGE, it)
        }
    }
}
