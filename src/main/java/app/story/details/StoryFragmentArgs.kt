/*
 * Rebuilds the story screen's arguments from a Bundle: the story id must be present and non-null
 * or fromBundle throws IllegalArgumentException, while isFromDownloadedList falls back to false
 * when absent.
 */
package app.story.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoryFragmentArgs(
    val storyID: String,
    val isFromDownloadedList: Boolean
) : NavArgs {
    /** The name the screen's observers compare track ids with. */
    @JvmField val storyId: String = storyID

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryFragmentArgs {
            bundle.classLoader = StoryFragmentArgs::class.java.classLoader
            val storyID: String?
            if (bundle.containsKey("storyID")) {
                // getString gives null both for an absent key and for a stored null, so
                // containsKey is checked first to raise a distinct error for each case.
                storyID = bundle.getString("storyID")
                if (storyID == null) {
                    throw IllegalArgumentException("Argument \"storyID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storyID\" is missing and does not have an android:defaultValue")
            }
            return StoryFragmentArgs(
                storyID, if (bundle.containsKey("isFromDownloadedList"))
                    bundle.getBoolean("isFromDownloadedList") else false
            )
        }
    }
}
