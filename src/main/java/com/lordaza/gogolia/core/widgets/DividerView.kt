/*
 * Image view that draws a dashed line as a divider, tinted with the theme's onBackground color at
 * reduced opacity. The constructor assigns the drawable once. The dividerDrawable getter builds a
 * fresh tinted copy of the dash drawable on each read. In the editor or below Lollipop it switches
 * the view to software rendering instead of wrapping the dash in a TiledBitmapDrawable.
 */
package com.lordaza.gogolia.core.widgets

import android.content.Context
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import app.ui.drawable.TiledBitmapDrawable
import com.lordaza.gogolia.core.R
import com.google.android.material.color.MaterialColors
import kotlin.math.roundToInt

class DividerView : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setImageDrawable(dividerDrawable)
    }

    private val dividerDrawable: Drawable
        get() {
            // The !! makes a missing dash resource fail at construction.
            val dashDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(
                context,
                R.drawable.ic_dash
            )!!)
            DrawableCompat.setTint(
                dashDrawable,
                onBackgroundDisabledColor
            )
            return if (!isInEditMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TiledBitmapDrawable(dashDrawable, Shader.TileMode.REPEAT)
            } else {
                // Untiled dash drawable is drawn with software rendering
                setLayerType(
                    LAYER_TYPE_SOFTWARE,
                    null
                )
                dashDrawable
            }
        }

    // onBackground color at 38% opacity
    @get:ColorInt
    private val onBackgroundDisabledColor: Int
        get() {
            val onBackgroundDisabledColor =
                MaterialColors.getColor(this, R.attr.colorOnBackground)
            return ColorUtils.setAlphaComponent(
                onBackgroundDisabledColor,
                (255 * 0.38f).roundToInt()
            )
        }
}
