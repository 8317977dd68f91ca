/*
 * Names one navigation action from the story screen to the target list and packs its four values
 * into a Bundle under keys the receiving screen reads by name.
 */
package app.story.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.story.R

data class ActionFragmentStoryToFragmentTargetList internal constructor(
    val targetId: String,
    val targetValue: String,
    val title: String,
    val storyList: Array<StoryPreview>?
) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_story_to_fragment_target_list

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("targetId", this.targetId)
        result.putString("targetValue", this.targetValue)
        result.putString("title", this.title)
        // A null storyList is stored as a null entry under its key.
        result.putParcelableArray("storyList", this.storyList)
        return result
    }
}
