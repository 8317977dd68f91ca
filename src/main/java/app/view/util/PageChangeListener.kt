/*
 * Adapts ViewPager page-change callbacks to three optional lambdas, passing each callback's
 * arguments on unchanged; a null lambda turns its event into a no-op.
 */
package app.view.util

import androidx.viewpager.widget.ViewPager

class PageChangeListener(
    private val pageScrolledListener: ((Int, Float, Int) -> Unit)?,
    private val pageSelectedListener: ((Int) -> Unit)?,
    private val scrollStateListener: ((Int) -> Unit)?
): ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        scrollStateListener?.invoke(state)
    }

    /**
     * ViewPager reports positionOffset in the range 0 up to below 1, as progress from position
     * toward position + 1.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        pageScrolledListener?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        pageSelectedListener?.invoke(position)
    }
}
