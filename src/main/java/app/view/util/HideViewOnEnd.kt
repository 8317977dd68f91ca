/*
 * Animator listener that sets the given view to GONE, removing it from layout, once the animation
 * ends.
 */
package app.view.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideViewOnEnd(val view: View, animate: Boolean) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        view.visibility = View.GONE
    }
}
