/*
 * Declares how an image from a possibly null URL is drawn into an ImageView, with optional size,
 * placeholder, error image and transformation.
 */
package app.ui.widget

import android.widget.ImageView
import androidx.annotation.DrawableRes

interface ImageLoader {
    fun load(
        imageUrl: String?,
        imageView: ImageView,
        width: Int = 0,
        height: Int = 0,
        @DrawableRes placeholderId: Int = 0,
        @DrawableRes error: Int = 0,
        imageTransformation: ImageTransformation? = null
    )
}
