/*
 * Reads the dialog's navigation arguments from a Bundle into a typed value whose story ID is never
 * null.
 */
package app.mediaplayer.listener

import android.os.Bundle
import androidx.navigation.NavArgs

data class MediaPlayerDialogArgs(
    val storyID: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaPlayerDialogArgs {
            bundle.setClassLoader(MediaPlayerDialogArgs::class.java.classLoader)
            val __storyId : String?
            if (bundle.containsKey("storyID")) {
                __storyId = bundle.getString("storyID")
                // A missing key and a key mapped to null both throw IllegalArgumentException, so a
                // built object always holds a real ID.
                if (__storyId == null) {
                    throw IllegalArgumentException("Argument \"storyID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storyID\" is missing and does not have an android:defaultValue")
            }
            return MediaPlayerDialogArgs(__storyId)
        }
    }
}
