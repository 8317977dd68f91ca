/*
 * A page-change callback that cancels the auto-slide job when the user starts dragging, if
 * auto-slide is enabled; a cancelled Job stays cancelled.
 */
package app.ui.util

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Job

class AutoSlideScrollListener(
    private val autoSlideEnabled: Boolean,
    private val scrollJob: Job
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == ViewPager2.SCROLL_STATE_DRAGGING && autoSlideEnabled) {
            scrollJob.cancel()
        }
    }
}
