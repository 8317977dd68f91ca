/*
 * Holds one banner page: its image view, the click callback, the image loader, and the banner that
 * BannerAdapter sets on bind.
 */
package app.story.list.banner

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.database.models.Banner
import app.ui.widget.ImageLoader
import com.lordaza.gogolia.story.R

class BannerViewHolder(
    itemView: View,
    @JvmField val onBannerClicked: (Banner) -> Unit,
    val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(itemView) {
    lateinit var banner: Banner
    /**
     * Looked up once at creation, so every bind reuses it.
     */
    val bannerImage: ImageView = itemView.findViewById<ImageView>(R.id.img_banner)

    init {
        itemView.setOnClickListener(ItemClickListener(this))
    }
}
