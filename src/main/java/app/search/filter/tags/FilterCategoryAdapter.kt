/*
 * Shows one row per filter category, each a FilterCategoryViewHolder that lays out the category's
 * tags as chips; every chip in every row reports check changes to the single checkedListener given
 * here.
 */
package app.search.filter.tags

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.lordaza.gogolia.network.models.story.FilterCategoryDTO
import com.lordaza.gogolia.story.R
import app.util.inflate

class FilterCategoryAdapter(
    private val checkedListener: CompoundButton.OnCheckedChangeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var categories: List<FilterCategoryDTO> = emptyList()

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterCategoryViewHolder(
            itemView = parent.inflate(R.layout.list_item_filter_category),
            checkedListener = checkedListener
        )
    }

    /**
     * The cast holds because onCreateViewHolder builds only FilterCategoryViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterCategoryViewHolder).bind(categories[position])
    }

}
