/*
 * Names the navigation action that shows a story's text and packs id, title and text under the
 * three keys StoryTextFragmentArgs.fromBundle requires.
 */
package app.story.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lordaza.gogolia.story.R

data class ShowStoryText(
    val storyId: String,
    val storyTitle: String,
    val storyText: String
) : NavDirections {
    override fun getActionId(): Int = R.id.show_story_text

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("storyId", this.storyId)
        result.putString("storyTitle", this.storyTitle)
        result.putString("storyText", this.storyText)
        return result
    }
}
