/*
 * Shows home items in a RecyclerView grid, using HomeItemDiffCallback to compute list updates.
 * Each holder gets a PositionClickReference built around this adapter, so a click at a position is
 * looked up in currentList and passed to onItemClick.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.HomeItemBinding
import app.ui.widget.ImageLoader
import com.lordaza.gogolia.network.models.app.HomeItem
import com.gheseland.android.R

class HomeAdapter(
  val imageLoader: ImageLoader,
  val onItemClick: (HomeItem) -> Unit
) : ListAdapter<HomeItem, RecyclerView.ViewHolder>(HomeItemDiffCallback()) {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates HomeItemViewHolder instances.
    val viewHolder = holder as HomeItemViewHolder
    val item = getItem(position)

    // Binding sets only the poster image, with no text or other fields.
    viewHolder
      .imageLoader
      .load(item.poster, viewHolder.binding.imgPoster)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)

    val homeItemViewHolder =
      HomeItemViewHolder(
        HomeItemBinding.bind(
          layoutInflater.inflate(
            R.layout.list_item_home,
            parent,
            false
          )
        ),
        imageLoader,
        PositionClickReference(this),
      )

    return homeItemViewHolder
  }

}
