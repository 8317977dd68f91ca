/*
 * Keeps a Direction callback and reads the device's scaled touch slop from ViewConfiguration when
 * constructed.
 */
package app.gesture.direction

import android.content.Context
import android.view.ViewConfiguration

class SwipeDetector(
    context: Context,
    private val onDirectionDetected: ((Direction) -> Unit)
){

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
}
