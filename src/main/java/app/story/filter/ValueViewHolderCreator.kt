/*
 * Creates holders for the adapter it is given to by forwarding the parent and view type to the
 * filter fragment; it keeps only the fragment reference.
 */
package app.story.filter

import android.view.ViewGroup
import app.story.list.MultiViewViewHolder
import com.lordaza.gogolia.story.filter.FilterFragment

class ValueViewHolderCreator(private val fragment: FilterFragment) :
    (ViewGroup, Int) -> MultiViewViewHolder {

    /**
     * Same delegation as TitleViewHolderCreator: FilterFragment decides the holder for each view type.
     */
    override fun invoke(view: ViewGroup, type: Int): MultiViewViewHolder {
        return fragment.getViewHolder(view, type)

    }
}
