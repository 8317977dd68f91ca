/*
 * Hosts a ViewPager2 of banners as a single row of the story list. The constructor configures the
 * pager once, starts auto-sliding and attaches a BannerAdapter. Each bind only submits the row's
 * banners to that adapter.
 */
package app.story.list.banner

import android.view.View
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.database.models.story.ListItem
import app.story.list.MultiViewViewHolder
import app.ui.util.AutoSlideScrollListener
import app.ui.pager.autoSlide
import app.ui.widget.ImageLoader
import com.lordaza.gogolia.story.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.database.models.Banner

class BannerPagerViewHolder(
    itemView: View,
    onBannerClicked: (Banner) -> Unit,
    coroutineScope: CoroutineScope,
    imageLoader: ImageLoader
) : MultiViewViewHolder(itemView) {
    val adapter = BannerAdapter(imageLoader, onBannerClicked)

    init {
        val pager: ViewPager2 = itemView.findViewById(R.id.pager_banner)
        // Sets the spacing between adjacent pages, separate from the side padding below.
        val pageTransformer = MarginPageTransformer(itemView.resources.getDimensionPixelOffset(R.dimen.margin_small))

        val pageMargin = itemView.resources.getDimensionPixelOffset(R.dimen.margin_large)
        // Side padding without clipping lets the neighbouring pages peek in
        pager.clipChildren = false
        pager.clipToPadding = false
        // Keeps one page on each side laid out, so the peeking neighbours are already drawn.
        pager.offscreenPageLimit = 1
        pager.setPageTransformer(pageTransformer)
        pager.setPadding(
            pageMargin, pager.paddingTop, pageMargin, pager.paddingBottom
        )
        // Launched once per holder rather than per bind, with 3000L as the argument; the job is
        // handed to the page-change listener.
        val autoSlideJob = coroutineScope.launch { autoSlide(pager, 3000L) }
        pager.registerOnPageChangeCallback(AutoSlideScrollListener(true, autoSlideJob))
        pager.adapter = adapter
    }

    override fun bind(position: Int, multiViewItem: ListItem) {
        check(multiViewItem is BannerListItem)
        adapter.submitList(multiViewItem.banners)
    }
}
