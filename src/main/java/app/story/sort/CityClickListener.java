package app.story.sort;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class CityClickListener implements View.OnClickListener {
    public final SortItem item;
    public final Function2 onSelectCity;

    @Override
    public final void onClick(View v) {
        // Hands the item's sortId and title to the callback; the listener keeps no selection
        // state.
        onSelectCity.invoke(item.sortId, item.title);
    }

    public CityClickListener(SortItem item, Function2 onSelectCity) {
        this.item = item;
        this.onSelectCity = onSelectCity;
    }
}
