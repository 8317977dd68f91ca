package app.story.list

import androidx.recyclerview.widget.DiffUtil
import app.database.models.story.ListItem
import app.story.list.banner.BannerListItem

object StoryItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    /**
     * Identity is the item id alone.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // A story is unchanged while all its fields are equal; a banner row while its banners are.
        if (oldItem is BannerListItem && newItem is BannerListItem) return oldItem.banners == newItem.banners
        return oldItem == newItem
    }
}
