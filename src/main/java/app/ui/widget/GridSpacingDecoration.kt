/*
 * Adds spacing around items laid out by a GridLayoutManager. Every item gets half the spacing
 * above and below, so adjacent rows end up a full spacing apart. Horizontally, inner edges get
 * half the spacing, and outer edges get the full spacing only when includeEdge is set.
 */
package app.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    @Px private val spacing: Int,
    private val spanCount: Int,
    private val includeEdge: Boolean = true,
) : RecyclerView.ItemDecoration() {
    /**
     * Integer division drops a remainder, so a spacing of 15 gives 7 on each inner side.
     */
    private val halfSpacing = spacing / 2
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The cast throws if the RecyclerView does not use GridLayoutManager parameters.
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams

        val spanSize = layoutParams.spanSize
        val spanIndex: Int = layoutParams.spanIndex

        outRect.top = halfSpacing
        outRect.bottom = halfSpacing
        // For spacing 16, 3 spans and includeEdge, a full-width item gets 16 on both sides. In a
        // row of single-span items, span 0 gets 16 on the left and 8 on the right, span 1 gets 8
        // and 8, and span 2 gets 8 and 16.
        if (spanSize == spanCount) {
            outRect.left = if (includeEdge) spacing else 0
            outRect.right = if (includeEdge) spacing else 0
        } else {
            outRect.left = if (spanIndex == 0) (if (includeEdge) spacing else 0) else halfSpacing
            outRect.right = if (spanIndex == spanCount -1) (if (includeEdge) spacing else 0) else halfSpacing

        }
    }
}
