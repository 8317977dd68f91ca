/*
 * Describes one filter category row: a string resource title, its FilterType, a mutable count of
 * applied values and a flag for the current category.
 */
package app.story.filter

import androidx.annotation.StringRes
import app.database.models.story.DetailRowType
import app.database.models.story.ListItem
import com.lordaza.gogolia.network.models.story.FilterType

data class TitleFilter(
    @StringRes val title: Int,
    val filter: FilterType,
    var selectedCount: Int = 0,
    var isSelected : Boolean = false
) : ListItem {
    override fun getViewType(): Int {
        return viewType
    }
    private val viewType = DetailRowType.TITLE.viewType

    /**
     * The id is the string resource, so each title needs a distinct one to be told apart when
     * diffing.
     */
    override val id: Any
        get() = title

}
