/*
 * Holds the search screen's navigation arguments, query and tags, which both default to an empty
 * string. fromBundle falls back to the default when a key is missing, but throws
 * IllegalArgumentException when a key is present and holds null.
 */
package app.story.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchStoryFragmentArgs(

    val query: String = "",

    val tags: String = ""

) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchStoryFragmentArgs {

            // Set before any read so the bundle unparcels with this class's loader.
            bundle.classLoader = SearchStoryFragmentArgs::class.java.classLoader

            return SearchStoryFragmentArgs(

                if (bundle.containsKey("query")) {
                    bundle.getString("query")
                        ?: throw IllegalArgumentException(
                            "Argument \"query\" is marked as non-null but was passed a null value."
                        )
                } else ""
                ,

                if (bundle.containsKey("tags")) {
                    bundle.getString("tags")
                        ?: throw IllegalArgumentException(
                            "Argument \"tags\" is marked as non-null but was passed a null value."
                        )
                } else ""
            )
        }
    }
}
