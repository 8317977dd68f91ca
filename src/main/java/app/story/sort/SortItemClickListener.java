package app.story.sort;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class CityClickListener implements View.OnClickListener {
    public final Sort item;
    public final Function2 onSelectCity;

    @Override
    public final void onClick(View v) {
        // Hands the item's sortId and title to the callback; the listener keeps no selection
        // state.
        onSelectCity.invoke(item.getId(), item.getTitle());
    }

    public CityClickListener(Sort item, Function2 onSelectCity) {
        this.item = item;
        this.onSelectCity = onSelectCity;
    }
}
