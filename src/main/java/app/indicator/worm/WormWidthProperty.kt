package app.indicator.worm

import android.view.View
import androidx.dynamicanimation.animation.FloatPropertyCompat
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class WormWidthProperty(
    private val indicator: WormDotsIndicator,
    name: String?
) : FloatPropertyCompat<View>(name) {
    /**
     * indicator.k is dereferenced with !!, so both methods throw if it is null.
     */
    override fun getValue(`object`: View) = indicator.k!!.layoutParams.width.toFloat()

    /**
     * The animated value is truncated to whole pixels, and requestLayout makes the new width show.
     */
    override fun setValue(`object`: View, value: Float) {
        indicator.k!!.run {
            layoutParams.width = value.toInt()
            requestLayout()
        }
    }
}
