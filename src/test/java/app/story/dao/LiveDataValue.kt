/*
 * Test helper that turns a LiveData into a value by pumping Robolectric's main looper until one
 * arrives.
 */
package app.story.dao

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

/** Observes until Room's background query has posted a value (or `accept` holds), then stops. */
fun <T> LiveData<T>.await(accept: (T?) -> Boolean = { it != null }): T? {
    var value: T? = null
    var seen = false
    val observer = androidx.lifecycle.Observer<T> { value = it; seen = true }
    observeForever(observer)
    // After five seconds it gives up and returns the last value seen, or null if none arrived, so
    // a test fails on its assertion instead of hanging.
    val until = System.currentTimeMillis() + 5_000
    while (!(seen && accept(value)) && System.currentTimeMillis() < until) {
        // idle runs queued main-thread tasks, which delivers values posted from the background
        // query to the observer.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    removeObserver(observer)
    return value
}
