/*
 * Fills the whole canvas with one image, repeated or clamped by the given tile mode, through a
 * BitmapShader built once at construction. A drawable that is not a BitmapDrawable is first drawn
 * at its intrinsic size into a new ARGB_8888 bitmap. Alpha and color filter go straight to the
 * shared Paint.
 */
package app.ui.drawable

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class TiledBitmapDrawable(drawable: Drawable, tileMode: Shader.TileMode) : Drawable() {
    private val paint: Paint = Paint()

    init {
        val bitmap =
            if (drawable is BitmapDrawable) {
                drawable.bitmap
            } else {
                // createBitmap throws when either intrinsic size is zero or negative, which
                // happens for drawables with no intrinsic size (they report -1).
                val bmp = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bmp)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                drawable.draw(canvas)
                bmp
            }
        paint.shader = BitmapShader(bitmap, tileMode, tileMode)
    }

    override fun draw(canvas: Canvas) {
        // drawPaint fills the whole clip area, not just the bounds.
        canvas.drawPaint(paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
