/*
 * Forwards a click on a filter row to the holder's onItemClick callback with the row's binding
 * adapter position; that position is -1 (RecyclerView.NO_POSITION) once the holder is unbound and
 * is passed on unchanged.
 */
package app.story.filter;

import android.view.View;

public final class ItemHolderClickListener implements View.OnClickListener {
    public final FilterItemViewHolder holder;

    public ItemHolderClickListener(FilterItemViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FilterItemViewHolder holder = this.holder;
        holder.onItemClick.invoke(holder.getBindingAdapterPosition());
    }
}
