/*
 * Builds an AutoSlideCoroutine from the pager and interval and calls its autoSlide with the
 * receiver scope.
 */
package app.ui.pager

import androidx.viewpager2.widget.ViewPager2
import app.ui.util.AutoSlideCoroutine
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.autoSlide(pager: ViewPager2, intervalMillis: Long) =
    AutoSlideCoroutine(pager, intervalMillis).autoSlide(this)
