/*
 * Expands a bottom sheet dialog fully as soon as it is shown; being a stateless object, one
 * instance can serve many dialogs.
 */
package app.story.details.more

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.lordaza.gogolia.story.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws on null or on any dialog other than BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            R.id.design_bottom_sheet
        ) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
