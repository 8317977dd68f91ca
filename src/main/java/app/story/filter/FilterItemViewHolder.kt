/*
 * Binds a FilterItem to a row that shows its label and a radio button mirroring isSelected.
 */
package app.story.filter

import app.database.models.story.ListItem
import app.story.list.MultiViewViewHolder
import app.ui.binding.FilterValueBinding

class FilterItemViewHolder(
    val binding: FilterValueBinding,
    @JvmField val onItemClick: (Int) -> Unit
) : MultiViewViewHolder(binding.root) {

    init {
        // Set once per holder, so every click on the whole row goes through
        // ItemHolderClickListener with this holder.
        itemView.setOnClickListener(ItemHolderClickListener(this))
    }

    override fun bind(position: Int, multiViewItem: ListItem) {
        check(multiViewItem is FilterItem)
        binding.labelText.setText(multiViewItem.value)
        // Setting the radio button on every bind keeps a recycled row from showing the previous
        // item's check.
        binding.radioButton.isChecked = multiViewItem.isSelected
    }

}
