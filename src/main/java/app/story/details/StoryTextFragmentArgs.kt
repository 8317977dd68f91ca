/*
 * Rebuilds the story text screen's arguments from a Bundle, reading storyId, storyTitle and
 * storyText in that order. Each must be present and non-null, and the first that fails stops the
 * read with an IllegalArgumentException naming that key. These are the same keys ShowStoryText
 * writes.
 */
package app.story.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoryTextFragmentArgs(
    val storyId: String,
    val storyTitle: String,
    val storyText: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryTextFragmentArgs {
            // Assigned before any read so the Bundle unparcels its contents with this app's class
            // loader.
            bundle.classLoader = StoryTextFragmentArgs::class.java.classLoader
            val storyId: String?
            if (bundle.containsKey("storyId")) {
                // A key holding null is a different error from an absent key, so presence is
                // tested before the value is read.
                storyId = bundle.getString("storyId")
                if (storyId == null) {
                    throw IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue")
            }
            val storyTitle: String?
            if (bundle.containsKey("storyTitle")) {
                storyTitle = bundle.getString("storyTitle")
                if (storyTitle == null) {
                    throw IllegalArgumentException("Argument \"storyTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storyTitle\" is missing and does not have an android:defaultValue")
            }
            val storyText: String?
            if (bundle.containsKey("storyText")) {
                storyText = bundle.getString("storyText")
                if (storyText == null) {
                    throw IllegalArgumentException("Argument \"storyText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storyText\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three strings are non-null, so passing them as String is
            // sound.
            return StoryTextFragmentArgs(storyId, storyTitle, storyText)
        }
    }
}
