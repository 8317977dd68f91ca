/*
 * Passes each parent and view type straight to the filter fragment and returns the holder it
 * builds; the class keeps no state besides the fragment.
 */
package app.story.filter

import android.view.ViewGroup
import app.story.list.MultiViewViewHolder
import com.lordaza.gogolia.story.filter.FilterFragment

/**
 * Adapter factory that hands view holder creation to the fragment, so the choice by view type
 * lives in FilterFragment.
 */
class TitleViewHolderCreator(private val fragment: FilterFragment) :
    (ViewGroup, Int) -> MultiViewViewHolder {

    override fun invoke(view: ViewGroup, type: Int): MultiViewViewHolder {
        return fragment.getViewHolder(view, type)

    }
}
