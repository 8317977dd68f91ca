/*
 * On click, passes the holder's binding adapter position to its onPlayClick callback. The position
 * is read when the click happens, so it follows moves in the list, and it can be -1 (NO_POSITION)
 * while the holder is unbound.
 */
package app.mediaplayer.listener;

import android.view.View;

public final class ItemSecondaryClickListener implements View.OnClickListener {
    public ItemSecondaryClickListener(final StoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
        holder.onPlayClick.invoke(holder.getBindingAdapterPosition());
    }

    public final StoryViewHolder holder;
}
