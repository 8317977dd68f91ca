/*
 * Small view, LiveData and text helpers shared by screens. The LiveData operators build a
 * MediatorLiveData and register observers from app.livedata on their sources. A MediatorLiveData
 * only listens to its sources while it has an active observer. The text helpers normalise typed
 * input and format remaining subscription time in Persian, with formatExpiry feeding
 * formatDuration.
 */
package app.util

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.livedata.CombineLatestObserver
import app.livedata.DebounceObserver
import app.livedata.SourceCopyRunnable
import app.ui.widget.ImageLoader
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.TimeUnit

/**
 * With no adapter the count is taken as 0, so the target index is -1 and the result is false for
 * any real currentItem.
 */
fun ViewPager2.isLastPage(): Boolean = currentItem == (adapter?.itemCount ?: 0) - 1

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

/**
 * A null url leaves the placeholder in the view; a width of 0 keeps the image's own size.
 */
fun ImageLoader.loadImage(
    downloadUrl: String?,
    imageView: ImageView,
    maxWidth: Int = 0,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes errorImage: Int = 0,
) = load(downloadUrl, imageView, maxWidth, 0, placeholder, errorImage, null)

fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this

/**
 * Emits block(a, b) on a change of either source, once both hold a non-null value.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> LiveData<A>.combine(other: LiveData<B>, block: (A, B) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    // block is cast to an untyped Function2 so one observer type serves every A, B and R. The same
    // observer instance is added for both sources, so a change in either runs the same
    // combination.
    val observer = CombineLatestObserver(this, other, result, block as Function2<Any?, Any?, Any?>)
    result.addSource(this, observer)
    result.addSource(other, observer)
    return result
}

/**
 * Passes on the source's value once it has stayed unchanged for millis.
 */
fun <T> LiveData<T>.debounce(millis: Long): LiveData<T> {
    val result = MediatorLiveData<T>()
    // The Handler is bound to the main looper, the thread LiveData.setValue requires, and
    // SourceCopyRunnable is given both the result and this source.
    val observer = DebounceObserver(Handler(Looper.getMainLooper()), SourceCopyRunnable(result, this), millis)
    result.addSource(this, observer)
    return result
}

/**
 * Sets the current value again, so every observer runs once more.
 */
fun <T> MutableLiveData<T>.trigger() {
    // Assigning the value to itself still dispatches, because setValue notifies observers even
    // when the value is equal; a null value is re-sent as null.
    value = value
}

fun View.showMessage(message: String?) {
    if (message == null) return
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

fun getText(layout: TextInputLayout): String? = layout.editText?.text?.toString()

/**
 * A null text empties the field.
 */
fun TextInputLayout.setText(text: String?) {
    editText?.setText(text ?: "")
}

/**
 * Trims and writes Persian and Arabic digits as Latin ones, e.g. " ۰۹۱۲ " gives "0912".
 */
fun String.trimText(): String = trim().map { c ->
    when (c) {
        in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
        in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
        else -> c
    }
}.joinToString("")

/**
 * Code points are used so a valid surrogate pair counts as one character; only an unpaired
 * surrogate reports SURROGATE.
 */
fun containsEmoji(text: String): Boolean = text.codePoints().anyMatch { codePoint ->
    val type = Character.getType(codePoint)
    // Any code point above U+FFFF counts, so text with a supplementary-plane letter (for example,
    // some CJK ideographs) also returns true.
    type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt() ||
        Character.isSupplementaryCodePoint(codePoint)
}

/**
 * Remaining time in Persian, at most units parts from days down to minutes, e.g. 3 days and
 * 4 hours give "3 روز و 4 ساعت". Less than a minute gives "0 دقیقه".
 */
@JvmOverloads
fun formatDuration(millis: Long, units: Int = 2): String {
    // dropWhile skips leading zero units so counting starts at the largest non-zero one, take
    // keeps at most units parts, and filter then drops zero parts inside that window. For example,
    // 1 day 0 hours 5 minutes with units 2 takes day and hour, then filters the hour away, giving
    // only "1 روز".
    val parts = listOf(
        TimeUnit.MILLISECONDS.toDays(millis) to "روز",
        TimeUnit.MILLISECONDS.toHours(millis) % 24 to "ساعت",
        TimeUnit.MILLISECONDS.toMinutes(millis) % 60 to "دقیقه",
    ).dropWhile { it.first <= 0 }.take(units).filter { it.first > 0 }
    // Reached when every unit is zero or negative, which covers durations under a minute and
    // negative millis alike.
    if (parts.isEmpty()) return "0 دقیقه"
    return parts.joinToString(" و ") { "${it.first} ${it.second}" }
}

/**
 * The time left after buying a package: what remains now plus packageDays.
 */
fun formatExpiry(millis: Long, packageDays: Int): String =
    formatDuration(millis.coerceAtLeast(0) + TimeUnit.DAYS.toMillis(packageDays.toLong()))
