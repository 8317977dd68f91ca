/*
 * Rebuilds the target-list screen's navigation arguments from a Bundle: targetId, targetValue and
 * title are required non-null strings checked in that order, and storyList is an optional array of
 * StoryPreview. The first failing string stops parsing with an IllegalArgumentException whose
 * message tells whether the key was absent or held null.
 */
package app.story.targetlist

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lordaza.gogolia.database.models.story.StoryPreview

data class TargetListFragmentArgs(
    val targetId: String,
    val targetValue: String,
    val title: String,
    val storyList: Array<StoryPreview>?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TargetListFragmentArgs {
            // Set before any read so parcelable entries such as StoryPreview are unmarshalled with
            // this app's class loader.
            bundle.classLoader = TargetListFragmentArgs::class.java.classLoader
            val tmpTargetId: String?
            if (bundle.containsKey("targetId")) {
                tmpTargetId = bundle.getString("targetId")
                // A key that exists but maps to null fails with a different message from a missing
                // key; both throw.
                if (tmpTargetId == null) {
                    throw IllegalArgumentException("Argument \"targetId\" is marked as non-null but was passed a null value.")
                } else {
                    val tmpTargetValue: String?
                    if (bundle.containsKey("targetValue")) {
                        tmpTargetValue = bundle.getString("targetValue")
                        if (tmpTargetValue == null) {
                            throw IllegalArgumentException("Argument \"targetValue\" is marked as non-null but was passed a null value.")
                        } else {
                            val tmpTitle: String?
                            if (bundle.containsKey("title")) {
                                tmpTitle = bundle.getString("title")
                                if (tmpTitle == null) {
                                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                                } else {
                                    val tmpStoryList: Array<StoryPreview>?
                                    if (bundle.containsKey("storyList")) {
                                        val bundleArray = bundle.getParcelableArray("storyList")
                                        if (bundleArray != null) {
                                            val storyListMap = ArrayList<StoryPreview>(bundleArray.size)
                                            for (i in bundleArray) {
                                                // Each element is cast on its own; an entry that is
                                                // not a StoryPreview throws ClassCastException.
                                                storyListMap.add(i as StoryPreview)
                                            }
                                            // Copied into a typed array because getParcelableArray
                                            // returns Array<Parcelable>, which cannot be cast to
                                            // Array<StoryPreview> as a whole.
                                            tmpStoryList = storyListMap.toTypedArray()
                                        } else {
                                            tmpStoryList = null
                                        }
                                    } else {
                                        tmpStoryList = null
                                    }
                                    // Example: targetId "7", targetValue "12", title "Top" and no
                                    // storyList key give args with storyList null; dropping title
                                    // instead throws the missing-title error.
                                    return TargetListFragmentArgs(tmpTargetId, tmpTargetValue, tmpTitle, tmpStoryList)
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                            }
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"targetValue\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetId\" is missing and does not have an android:defaultValue")
            }
        }
    }

}
