/*
 * Matches rows by title id alone and treats every matched row as unchanged, so a changed icon on
 * its own does not rebind the row.
 */
package app.profile.ui

import androidx.recyclerview.widget.DiffUtil
import app.profile.model.PreferenceItem

class PreferenceDiffCallback: DiffUtil.ItemCallback<PreferenceItem>() {
    override fun areItemsTheSame(oldItem: PreferenceItem, newItem: PreferenceItem): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: PreferenceItem, newItem: PreferenceItem): Boolean = true
}
