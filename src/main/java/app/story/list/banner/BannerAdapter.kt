/*
 * Supplies the pages of the banner pager by creating a BannerViewHolder for each page. On bind, it
 * stores the banner in the holder and loads its image. ListAdapter delegates item diffing to
 * BannerDiffCallback.
 */
package app.story.list.banner

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.database.models.Banner
import app.ui.widget.ImageLoader
import app.util.inflate
import app.util.loadImage
import com.lordaza.gogolia.story.R

class BannerAdapter(
    private val imageLoader: ImageLoader,
    private val onBannerClicked: (Banner) -> Unit
) : ListAdapter<Banner, RecyclerView.ViewHolder>(BannerDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder builds only BannerViewHolder; any other
        // holder type would throw ClassCastException.
        holder as BannerViewHolder
        val banner = getItem(position)
        // Initializes the holder's lateinit banner, which throws if read before the first bind.
        holder.banner = banner
        holder.imageLoader.loadImage(
            downloadUrl = banner.image,
            imageView = holder.bannerImage,
            maxWidth = 960,
            placeholder = R.drawable.img_placeholder,
            errorImage = R.drawable.error_image
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(
            itemView = parent.inflate(R.layout.list_item_banner),
            onBannerClicked = onBannerClicked,
            imageLoader = imageLoader
        )
    }
}
