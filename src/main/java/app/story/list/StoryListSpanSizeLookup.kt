/*
 * Sets grid spans by the view type of the item at each position in the fragment adapter's current
 * list: stories take one span, while banners and any other type take two.
 */
package app.story.list

import androidx.recyclerview.widget.GridLayoutManager
import app.database.models.story.StoryViewType
import com.lordaza.gogolia.story.list.StoryListFragment

class StoryListSpanSizeLookup(private val fragment: StoryListFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (fragment.storyAdapter.currentList[position].getViewType()) {
            StoryViewType.Banner.viewType -> 2
            StoryViewType.STORY.viewType -> 1
            else -> 2
        }
    }
}
