/*
 * Forwards a click on a home list row to the holder's onClick callback, passing the row's current
 * adapter position.
 */
package app.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HomeItemClickListener implements View.OnClickListener {
    public final HomeItemViewHolder owner;

    @Override
    public final void onClick(View view) {
        HomeItemViewHolder homeItemViewHolder = this.owner;
        Intrinsics.checkNotNullParameter(homeItemViewHolder, "this$0");
        // The position is read at click time, so it may be RecyclerView.NO_POSITION (-1).
        homeItemViewHolder.onClick.invoke(Integer.valueOf(homeItemViewHolder.getBindingAdapterPosition()));
    }

    public HomeItemClickListener(HomeItemViewHolder homeItemViewHolder) {
        this.owner = homeItemViewHolder;
    }
}
