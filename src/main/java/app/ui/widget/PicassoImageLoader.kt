/*
 * Loads images with Picasso's shared instance. One request is built from the URL, optional
 * settings are added only when they differ from zero or null, and the request then goes into the
 * view. A caller's ImageTransformation is wrapped in TransformationAdapter so Picasso can apply it
 * and use its key.
 */
package app.ui.widget

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.squareup.picasso.Picasso

object PicassoImageLoader : ImageLoader {
    override fun load(
        imageUrl: String?,
        imageView: ImageView,
        width: Int,
        height: Int,
        @DrawableRes placeholderId: Int,
        @DrawableRes error: Int,
        imageTransformation: ImageTransformation?,
    ) {
        val requestCreator = Picasso.get().load(imageUrl)

        // Resizing is skipped only when both sizes are zero; a single zero is still passed to
        // resize.
        if (!(width == 0 && height == 0))
            requestCreator.resize(width, height)

        // 0 means no placeholder, as for the error drawable below.
        if (placeholderId != 0)
            requestCreator.placeholder(placeholderId)

         if (error != 0)
            // The error resource is resolved to a Drawable first, and if it resolves to null no
            // error image is set.
            AppCompatResources.getDrawable(imageView.context, error)?.let { requestCreator.error(it) }

        if (imageTransformation != null)
            requestCreator.transform(
                TransformationAdapter(imageTransformation)
            )

        // No callback is passed, so the caller gets no notice of success or failure.
        requestCreator.into(
            imageView,
            null
        )

    }

}
