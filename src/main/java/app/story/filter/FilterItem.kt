/*
 * Models one selectable value of a FilterType as a list row, whose isSelected flag is changed in
 * place.
 */
package app.story.filter

import app.database.models.story.DetailRowType
import app.database.models.story.ListItem
import com.lordaza.gogolia.network.models.story.FilterType

data class FilterItem(
    override val id: Int = 0,
    val value: String? = null,
    val filterType: FilterType,
    var isSelected: Boolean = false
) : ListItem {
    override fun getViewType(): Int {
        return DetailRowType.VALUE.viewType
    }
}
