/*
 * Serves as the click listener for a title filter row: it reports the row's current adapter
 * position to the holder's onItemClick callback.
 */
package app.story.filter;

import android.view.View;

public final class TitleHolderClickListener implements View.OnClickListener {
    public final TitleFilterViewHolder holder;

    public TitleHolderClickListener(TitleFilterViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TitleFilterViewHolder holder = this.holder;
        // The position is read at click time, so it follows item moves. It is NO_POSITION (-1) if
        // the item was removed.
        holder.onItemClick.invoke(holder.getBindingAdapterPosition());
    }
}
