/*
 * Wraps banners as one banner-type list row keyed by the first banner's id.
 */
package app.story.list.banner

import app.database.models.Banner
import app.database.models.story.ListItem
import app.database.models.story.StoryViewType

class BannerListItem(val banners: List<Banner>) : ListItem {
    /**
     * An empty list throws NoSuchElementException here.
     */
    override val id: Any = banners.first().id
    private val viewType: Int = StoryViewType.Banner.viewType

    override fun getViewType(): Int {
        return viewType
    }

}
