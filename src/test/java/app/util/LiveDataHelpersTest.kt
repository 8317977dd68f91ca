/*
 * Tests the LiveData helpers combine, combineLiveData and debounce, and the Persian duration
 * formatters. record observes forever and collects every value emitted, so each assertion sees the
 * whole history so far. The plain Application keeps app startup out. The main looper's shadow
 * clock drives debounce's delay.
 */
package app.util

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.utils.combineLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataHelpersTest {
    /**
     * observeForever needs no lifecycle owner and is never removed here; the list lives only as
     * long as the test.
     */
    private fun <T> LiveData<T>.record(): MutableList<T> =
        mutableListOf<T>().also { values -> observeForever { values += it } }

    @Test
    fun combineWaitsForBothSourcesThenFollowsEither() {
        val playing = MutableLiveData<Boolean>()
        val ready = MutableLiveData<Boolean>()
        // Boolean::and combines playing with ready.
        val values = playing.combine(ready, Boolean::and).record()

        playing.value = true
        // Nothing is emitted while ready has no value: combine waits until both sources are set.
        assertEquals(emptyList<Boolean>(), values)
        ready.value = true
        ready.value = false
        // After that, every change to either source emits: true and true gives true, then true and
        // false gives false.
        assertEquals(listOf(true, false), values)
    }

    @Test
    fun combineLiveDataEmitsWithNullForASourceNotYetSet() {
        val featured = MutableLiveData<List<Int>>()
        val updating = MutableLiveData(true)
        // Unlike combine, a source that was never set is passed as null. With featured unset and
        // updating true, null?.isEmpty() falls back to true, so the first value is true.
        val values = featured.combineLiveData(updating) { items, busy -> (items?.isEmpty() ?: true) && busy == true }.record()

        // The value arrives as soon as observing starts, because updating already holds true.
        assertEquals(listOf(true), values)
        featured.value = listOf(1)
        // [1] is not empty, so false and true gives false.
        assertEquals(listOf(true, false), values)
    }

    @Test
    fun debounceEmitsOnlyTheLastValueOfABurst() {
        val query = MutableLiveData<String>()
        val values = query.debounce(500).record()

        // Timeline: "a" at 0 ms, then "ab" at 300 ms restarts the 500 ms wait, so nothing has
        // emitted at 600 ms. At 800 ms, 500 ms after "ab", only "ab" emits, and "a" never does.
        query.value = "a"
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
        query.value = "ab"
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), values)
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertEquals(listOf("ab"), values)
    }

    @Test
    fun remainingTimeShowsTheTwoLargestUnits() {
        val threeDaysFourHours = TimeUnit.DAYS.toMillis(3) + TimeUnit.HOURS.toMillis(4) + TimeUnit.MINUTES.toMillis(5)
        // 3 days, 4 hours and 5 minutes prints only days and hours; the minutes are dropped.
        assertEquals("3 روز و 4 ساعت", formatDuration(threeDaysFourHours))
        assertEquals("5 دقیقه", formatDuration(TimeUnit.MINUTES.toMillis(5)))
        // Zero still prints a unit, minutes, rather than an empty string.
        assertEquals("0 دقیقه", formatDuration(0))
        // Three days remaining with 30 gives 33 days.
        assertEquals("33 روز", formatExpiry(TimeUnit.DAYS.toMillis(3), 30))
    }
}
