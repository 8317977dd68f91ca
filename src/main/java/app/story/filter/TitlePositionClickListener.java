/*
 * Serves as the click listener for a title filter row that reports a position fixed when the
 * listener is built to the holder's onItemClick callback.
 */
package app.story.filter;

import android.view.View;

public final class TitlePositionClickListener implements View.OnClickListener {
    public final TitleFilterViewHolder holder;
    /**
     * Fixed when the listener is built. Unlike a click-time adapter lookup, it does not follow
     * later moves of the row.
     */
    public final int position;

    /**
     * For example, built with 2 it reports 2 on every click, even after the row has moved to index
     * 0.
     */
    public TitlePositionClickListener(TitleFilterViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TitleFilterViewHolder holder = this.holder;
        int position = this.position;
        holder.onItemClick.invoke(position);
    }
}
