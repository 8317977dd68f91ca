/*
 * On click, passes the row's current binding adapter position to the holder's onItemClick
 * callback. The position is read at click time and is -1 (NO_POSITION) when the holder is not
 * bound.
 */
package app.mediaplayer.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public ItemClickListener(final StoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
        holder.onItemClick.invoke(holder.getBindingAdapterPosition());
    }

    public final StoryViewHolder holder;
}
