/*
 * Shows profile preference rows as buttons in a list that PreferenceDiffCallback diffs. Each
 * holder receives the click callback when it is created. Binding stores the item on the holder and
 * sets the button's text and icon, so a click reports the title id of the row bound at that
 * moment.
 */
package app.profile.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.inflate
import app.profile.model.PreferenceItem
import com.lordaza.gogolia.profile.R

/**
 * onItemClicked receives the clicked item's title string id.
 */
class PreferenceAdapter(private val onItemClicked: (Int) -> Unit) :
    ListAdapter<PreferenceItem, RecyclerView.ViewHolder>(PreferenceDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val b = holder as PreferenceViewHolder
        val item = getItem(position)

        b.apply {
            this.item = item
            button.apply {
                setText(item.title)
                setIconResource(item.icon)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.list_item_preference)
        return PreferenceViewHolder(view, onItemClicked)
    }

}
