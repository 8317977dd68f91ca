/*
 * A GradientDrawable whose setColor override only delegates to the superclass.
 */
package app.indicator.worm

import android.graphics.drawable.GradientDrawable

class WormColorDrawable: GradientDrawable() {

    override fun setColor(color: Int) {
        super.setColor(color)
    }
}
