/*
 * Countdown display that shows days, hours, minutes and seconds until startDate, or until endDate
 * once startDate has passed. Setting either date, or attaching to a window, calls startTimer.
 * startTimer updates the enabled state of the digit, label and separator views, cancels any
 * running loop and, if the view is attached, launches a new main-thread coroutine that redraws
 * once a second. Detaching cancels the loop, so a view that is not attached never ticks.
 */
package com.lordaza.gogolia.core.widgets

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.lordaza.gogolia.core.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.util.inflate

class TimerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val dayView: TextView
    private val hourView: TextView
    private val minuteView: TextView
    private val secondView: TextView
    private val dayLabelView: TextView
    private val hourLabelView: TextView
    private val minuteLabelView: TextView
    private val daySeparatorView: TextView
    private val hourSeparatorView: TextView
    private val minuteSeparatorView: TextView

    /**
     * Holds the loop from the latest startTimer call; each restart cancels it before replacing it.
     */
    private var countdownJob: Job? = null

    private val remainingTime: Long
        get() {
            val now = System.currentTimeMillis()
            // Example with startDate 10000 and endDate 20000: at now 5000 the result is 5000 until
            // the start, at 15000 it is 5000 until the end, and at exactly 20000 or at 25000 it is
            // 0.
            return when {
                now > endDate -> {
                    0L
                }
                now < startDate -> {
                    startDate - now
                }
                else -> {
                    endDate - now
                }
            }
        }

    var startDate = 0L
        set(value) {
            field = value
            startTimer()
        }

    var endDate = 0L
        set(value) {
            field = value
            startTimer()
        }

    init {
        val view = this.inflate(R.layout.view_timer, true)

        dayView = view.findViewById(R.id.tv_day)
        hourView = view.findViewById(R.id.tv_hour)
        minuteView = view.findViewById(R.id.tv_minute)
        secondView = view.findViewById(R.id.tv_second)
        dayLabelView = view.findViewById(R.id.tv_day_label)
        hourLabelView = view.findViewById(R.id.tv_hour_label)
        minuteLabelView = view.findViewById(R.id.tv_minute_label)
        daySeparatorView = view.findViewById(R.id.tv_day_separator)
        hourSeparatorView = view.findViewById(R.id.tv_hour_separator)
        minuteSeparatorView = view.findViewById(R.id.tv_minute_separator)

        // Below Android M the tint and text color attributes are not read, and the layout's own
        // colors stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerView)
            val backgroundTint = typedArray.getColorStateList(R.styleable.TimerView_backgroundTint)
            val textColor = typedArray.getColorStateList(R.styleable.TimerView_textColor)

            backgroundTint?.let {
                ViewCompat.setBackgroundTintList(dayView, it)
                ViewCompat.setBackgroundTintList(hourView, it)
                ViewCompat.setBackgroundTintList(minuteView, it)
                ViewCompat.setBackgroundTintList(secondView, it)

                this.daySeparatorView.setTextColor(it)
                this.hourSeparatorView.setTextColor(it)
                this.minuteSeparatorView.setTextColor(it)
            }

            textColor?.let {
                dayView.setTextColor(it)
                hourView.setTextColor(it)
                minuteView.setTextColor(it)
                secondView.setTextColor(it)

                dayLabelView.setTextColor(it)
                hourLabelView.setTextColor(it)
                minuteLabelView.setTextColor(it)
            }

            typedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdownJob?.cancel()
    }

    fun startTimer() {

        // Views are enabled only while the countdown period is running
        val start = startDate + 1
        val end = endDate
        val now = System.currentTimeMillis()
        // The added 1 makes the range exclusive at both ends: with startDate 1000, now 1000 is
        // disabled and now 1001 is enabled.
        val isEnabled = start <= now && now < end

        dayView.isEnabled = isEnabled
        hourView.isEnabled = isEnabled
        minuteView.isEnabled = isEnabled
        secondView.isEnabled = isEnabled

        dayView.isEnabled = isEnabled
        hourView.isEnabled = isEnabled
        minuteView.isEnabled = isEnabled
        secondView.isEnabled = isEnabled

        dayLabelView.isEnabled = isEnabled
        hourLabelView.isEnabled = isEnabled
        minuteLabelView.isEnabled = isEnabled

        daySeparatorView.isEnabled = isEnabled
        hourSeparatorView.isEnabled = isEnabled
        minuteSeparatorView.isEnabled = isEnabled

        countdownJob?.cancel()
        // A detached view starts no loop; attaching starts it.
        if (!isAttachedToWindow) return
        // Each call builds a new scope, so the job reference is the only handle for stopping it.
        countdownJob = CoroutineScope(SupervisorJob().plus(Dispatchers.Main)).launch {
            while(isActive) {
                // The clock is read again on every pass, so the display follows wall time rather
                // than counting ticks.
                val remainingTime = remainingTime

                // At zero the whole view is hidden and the loop stops; a later countdown shows it
                // again.
                if (remainingTime == 0L) {
                    visibility = GONE
                    // Cancelling its own job makes isActive false, so the while loop ends without
                    // another delay.
                    countdownJob?.cancel()
                } else {
                    visibility = VISIBLE
                    // Example: 90061000 ms gives 1 day, 25 hours mod 24 = 1, 1501 minutes mod 60 =
                    // 1 and 90061 seconds mod 60 = 1.
                    val seconds =
                        TimeUnit.MILLISECONDS.toSeconds(remainingTime) % 60
                    val minutes =
                        TimeUnit.MILLISECONDS.toMinutes(remainingTime) % 60
                    val hours =
                        TimeUnit.MILLISECONDS.toHours(remainingTime) % 24
                    val days =
                        TimeUnit.MILLISECONDS.toDays(remainingTime)

                    dayView.text = "$days"
                    hourView.text = "$hours"
                    minuteView.text = "$minutes"
                    secondView.text = "$seconds"
                    delay(1000)
                }
            }
        }
    }
}
