/*
 * Wraps a story preview as a list row whose id is its storyId and whose view type is STORY, 0,
 * with an optional selection flag.
 */
package app.database.models.story

import com.lordaza.gogolia.database.models.story.StoryPreview

data class PlayListItem(
    val story: StoryPreview,
    val isSelected: Boolean = false
): ListItem {
    override val id = story.storyId
    override fun getViewType() = StoryViewType.STORY.viewType
}
