/*
 * Moves a ViewPager2 forward one page per interval with animation, going back to the first page
 * after the last, while the given scope is active.
 */
package app.ui.util

import androidx.viewpager2.widget.ViewPager2
import app.util.isLastPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AutoSlideCoroutine(
    private val pager: ViewPager2,
    private val intervalMillis: Long
) {
    suspend fun autoSlide(scope: kotlinx.coroutines.CoroutineScope) {
        while (scope.isActive) {
            val nextItem = if (pager.isLastPage()) 0 else pager.currentItem + 1
            // The first move happens right away, before the first delay.
            pager.setCurrentItem(nextItem, true)
            delay(intervalMillis)
        }
    }
}
