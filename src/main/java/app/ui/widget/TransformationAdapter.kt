/*
 * Adapts an ImageTransformation to Picasso's Transformation, passing both the bitmap and its key
 * straight through.
 */
package app.ui.widget

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

class TransformationAdapter(private val transformation: ImageTransformation) : Transformation {
    override fun transform(input: Bitmap): Bitmap? {
        return transformation.transform(input)
    }

    override fun key(): String {
        return transformation.key()
    }
}
