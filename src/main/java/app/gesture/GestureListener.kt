/*
 * Adapts two optional lambdas to GestureDetector callbacks: double taps and confirmed single taps
 * go to their listener, and a missing listener reports the event as unhandled.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent

class GestureListener(
    private val singleTapListener: ((MotionEvent) -> Boolean)?,
    private val doubleTapListener: ((MotionEvent) -> Boolean)?
): GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(event: MotionEvent) = doubleTapListener?.invoke(event) ?: false

    override fun onSingleTapConfirmed(event: MotionEvent) = singleTapListener?.invoke(event) ?: false
}
