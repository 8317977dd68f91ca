/*
 * Reports a click on a preference row by passing the bound item's title value, typed as an
 * Integer, to the holder's onItemClicked callback.
 */
package app.profile.ui;

import android.view.View;

import app.profile.model.PreferenceItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileItemClickListener implements View.OnClickListener {

    public final PreferenceViewHolder holder;

    public ProfileItemClickListener(PreferenceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PreferenceViewHolder viewHolder = holder;
        Function1<Integer, Unit> onPreferenceClicked = viewHolder.onItemClicked;
        // Read at click time, so a holder rebound to another item reports its current one.
        PreferenceItem preferenceItem = viewHolder.item;
        onPreferenceClicked.invoke(preferenceItem.getTitle());
    }
}
