/*
 * Checks that TimerView stays hidden until it has dates. Once startDate and endDate are set after
 * it is attached, it becomes visible and shows the days left. The main looper is idled after each
 * change so that posted updates run.
 */
package com.lordaza.gogolia.core.widgets

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lordaza.gogolia.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimerViewTest {
    @Test
    fun datesSetAfterAttachingShowTheCountdown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val timer = TimerView(activity, null)
        activity.setContentView(timer)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, timer.visibility)

        val now = System.currentTimeMillis()
        // A start one second in the past places now inside the range.
        timer.startDate = now - 1_000
        // 93,784,500 ms is 1 day (86,400 s) plus 2 h 3 min 4.5 s, so the day field reads 1.
        timer.endDate = now + 93_784_500
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, timer.visibility)
        assertEquals("1", timer.findViewById<TextView>(R.id.tv_day).text.toString())
    }
}
