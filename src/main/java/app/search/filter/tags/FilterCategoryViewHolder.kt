/*
 * Fills a recycled category row by setting the title, then rebuilding its chip group from scratch
 * with one checkable chip per tag that mirrors the tag's isSelected.
 */
package app.search.filter.tags

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordaza.gogolia.network.models.story.FilterCategoryDTO
import com.lordaza.gogolia.story.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.util.inflate

class FilterCategoryViewHolder(
    itemView: View,
    private val checkedListener: CompoundButton.OnCheckedChangeListener
) : RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.tv_category_title)
    private val tagsGroup: ChipGroup = itemView.findViewById(R.id.chip_group_filter_tags)

    fun bind(category: FilterCategoryDTO) {
        titleView.text = category.title
        // Holders are reused across categories, so the old chips must go or the previous
        // category's tags would stay in the group.
        tagsGroup.removeAllViews()
        category.tags.forEach { tag ->
            val tagView = tagsGroup.inflate(R.layout.list_item_filter_tag) as Chip

            tagView.apply {
                text = tag.title
                // Checked state is set before the listener is attached, so binding does not report
                // the stored selection as a change.
                isChecked = tag.isSelected
                setOnCheckedChangeListener(checkedListener)
            }

            tagsGroup.addView(tagView)
        }
    }

}
