/*
 * Walks a view tree depth-first, calling block on each parent before its children.
 */
package util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Runs block on this view and on every view below it.
 */
fun View.deepForEach(block: View.() -> Unit) {
    block()
    if (this is ViewGroup) children.forEach { it.deepForEach(block) }
}
