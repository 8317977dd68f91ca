/*
 * Binds a TitleFilter to a row, formatting its applied count into the title and coloring the row
 * by whether it is the current category. The whole item gets one click listener, built once in
 * init. The inner layout gets a second listener, rebuilt with the bound position on each bind.
 */
package app.story.filter

import androidx.core.content.ContextCompat
import app.database.models.story.ListItem
import app.story.list.MultiViewViewHolder
import app.ui.binding.FilterTitleBinding
import com.lordaza.gogolia.story.R

class TitleFilterViewHolder(
    val binding: FilterTitleBinding,
    @JvmField val onItemClick: (Int) -> Unit
) : MultiViewViewHolder(binding.root) {
    init {
        itemView.setOnClickListener(TitleHolderClickListener(this))
    }

    override fun bind(position: Int, multiViewItem: ListItem) {
        check(multiViewItem is TitleFilter)
        val context = binding.root.context
        // selectedCount is passed as the format argument, so a title resource with a placeholder
        // shows the count, e.g. 3 applied values show 3.
        binding.titleText.text = context.getString(multiViewItem.title, multiViewItem.selectedCount)
        // Rebuilt on each bind because a recycled holder can be bound to a different position.
        binding.innerLayout.setOnClickListener(TitlePositionClickListener(this, position))

        // Both branches set the text color and the background, so a recycled row never keeps the
        // previous row's colors.
        if (multiViewItem.isSelected) {
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.innerLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_700
                )
            )
        } else {
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.gray_800))
            binding.innerLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
    }

}
