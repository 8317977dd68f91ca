/*
 * Holds a home row's binding and the shared image loader, along with an onClick callback that
 * takes an adapter position.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.HomeItemBinding
import app.ui.widget.ImageLoader

class HomeItemViewHolder(
  val binding: HomeItemBinding,
  val imageLoader: ImageLoader,
  @JvmField val onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  init {
    // The listener is attached once, when the holder is created, not on each bind.
    itemView.setOnClickListener(HomeItemClickListener(this))
  }
}
