/*
 * Declares a bitmap transformation together with a string key for it.
 */
package app.ui.widget

import android.graphics.Bitmap

interface ImageTransformation {
    fun transform(bitmap: Bitmap): Bitmap?
    fun key(): String
}
