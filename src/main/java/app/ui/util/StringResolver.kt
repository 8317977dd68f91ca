/*
 * Looks up string resources through the held Context, either plain or formatted with the given
 * arguments.
 */
package app.ui.util

import android.content.Context
import androidx.annotation.StringRes

class StringResolver(@JvmField val context: Context) {
    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String =
        context.getString(resId, *formatArgs)
}
