/*
 * Tells DiffUtil how to match HomeItem entries between two lists.
 */
package app.home

import androidx.recyclerview.widget.DiffUtil
import com.lordaza.gogolia.network.models.app.HomeItem

class HomeItemDiffCallback : DiffUtil.ItemCallback<HomeItem>() {
  override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem) =
    oldItem.id == newItem.id

  /**
   * When ids match but this returns false, the row is rebound in place rather than removed and
   * re-inserted.
   */
  override fun areContentsTheSame(oldItem: HomeItem, newItem: HomeItem) =
    oldItem == newItem
}
