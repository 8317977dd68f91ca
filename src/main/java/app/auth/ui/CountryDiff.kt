/*
 * Supplies the DiffUtil rules that CountryAdapter uses: two rows are the same item when their ids
 * match, and an unchanged row is one whose Country equals the new one.
 */
package app.auth.ui

import androidx.recyclerview.widget.DiffUtil
import com.lordaza.gogolia.network.models.auth.Country

object CountryDiff {
    val countryDiffCallback: DiffUtil.ItemCallback<Country> =
        object : DiffUtil.ItemCallback<Country>() {
            override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean =
                newItem == oldItem
        }
}
