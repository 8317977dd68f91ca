/*
 * Defines how banner lists are diffed: banners count as the same item when their ids are equal.
 */
package app.story.list.banner

import androidx.recyclerview.widget.DiffUtil
import app.database.models.Banner

class BannerDiffCallback : DiffUtil.ItemCallback<Banner>() {
    override fun areItemsTheSame(oldItem: Banner, newItem: Banner): Boolean {
        // Two banners with the same id are matched even when every other field differs.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Banner, newItem: Banner): Boolean {
        // Always false, so every banner with a matching id is rebound on each submitList.
        return false
    }
}
