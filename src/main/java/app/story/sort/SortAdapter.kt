/*
 * Lists sort options through ListAdapter, diffing with SortItemDiff; each row shows the title,
 * coloured red_400 when selected and black otherwise, and a click on its content area hands the
 * option's id and title to onSelectSort.
 */
package app.story.sort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SortItemBinding
import com.lordaza.gogolia.story.R

class SortAdapter(
    private val onSelectSort: (Int, String) -> Unit
) : ListAdapter<Sort, RecyclerView.ViewHolder>(SortItemDiff.diffCallback) {

    /**
     * Captures the item at bind time; a null item makes the click do nothing.
     */
    class ItemClickListener(
        private val sortItem: Sort?,
        private val onSelectSort: ((Int, String) -> Unit)
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            sortItem?.let {
                onSelectSort.invoke(it.id, it.title)
            }
        }
    }

    class SortViewHolder(
        val binding: SortItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = SortItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SortViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as SortViewHolder

        val sortItem = getItem(holder.absoluteAdapterPosition)

        holder.binding.apply {
            labelText.text = sortItem?.title
            // A new listener per bind replaces the one left from the row's previous item.
            contentLayout.setOnClickListener(ItemClickListener(sortItem, onSelectSort))

            // Both branches set a colour because recycled rows would otherwise keep a highlight
            // from an earlier item.
            if (sortItem?.isSelected == true) {
                labelText.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.red_400
                    )
                )
            } else {
                labelText.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.black
                    )
                )
            }
        }
    }
}
