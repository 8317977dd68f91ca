/*
 * Ties one Sort item to a two-argument callback, so a tap on that option's row passes the option
 * to whoever built the listener.
 */
package app.story.sort;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class SortItemClickListener implements View.OnClickListener {
    public final Sort item;
    public final Function2 onSelectSort;

    @Override
    public final void onClick(View v) {
        // Hands the item's sortId and title to the callback; the listener keeps no selection
        // state.
        onSelectSort.invoke(item.getId(), item.getTitle());
    }

    /**
     * The item and callback are fixed here, so showing a different option needs a new listener.
     */
    public SortItemClickListener(Sort item, Function2 onSelectSort) {
        this.item = item;
        this.onSelectSort = onSelectSort;
    }
}
