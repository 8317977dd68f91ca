/*
 * Calls the delete callback with the clicked row's adapter position, read from its StoryViewHolder
 * at click time and boxed as an Integer.
 */
package app.library.cached.observers;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CachedDeleteClickListener implements View.OnClickListener {
    public final StoryViewHolder holder;
    public final Function1 deleteClick;

    public CachedDeleteClickListener(Function1 function1, StoryViewHolder storyViewHolder) {
        this.deleteClick = function1;
        this.holder = storyViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.deleteClick;
        StoryViewHolder storyViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(function1, "$onDeleteClicked");
        Intrinsics.checkNotNullParameter(storyViewHolder, "this$0");
        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has no
        // adapter position, and that value is passed on unchanged.
        function1.invoke(Integer.valueOf(storyViewHolder.getBindingAdapterPosition()));
    }
}
