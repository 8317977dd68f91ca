package app.story.filter

import android.view.ViewGroup
import app.story.list.MultiViewViewHolder
import com.lordaza.gogolia.story.filter.FilterFragment

class ViewHolderCreatorAlt(private val fragment: FilterFragment) :
    (ViewGroup, Int) -> MultiViewViewHolder {

    /**
     * Same delegation as ViewHolderCreator: FilterFragment decides the holder for each view type.
     */
    override fun invoke(view: ViewGroup, type: Int): MultiViewViewHolder {
        return fragment.getViewHolder(view, type)

    }
}
