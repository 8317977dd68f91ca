/*
 * Calls the story-click callback with the position of the tapped row, taken from its
 * StoryViewHolder when the click happens.
 */
package app.library.cached.observers;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CachedStoryClickListener implements View.OnClickListener {
    public final StoryViewHolder holder;
    public final Function1 storyClick;

    public CachedStoryClickListener(Function1 function1, StoryViewHolder storyViewHolder) {
        this.storyClick = function1;
        this.holder = storyViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.storyClick;
        StoryViewHolder storyViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(function1, "$onStoryClicked");
        Intrinsics.checkNotNullParameter(storyViewHolder, "this$0");
        // The position can be RecyclerView.NO_POSITION (-1) if the row has no adapter position at
        // that moment, and it is passed on as it is.
        function1.invoke(Integer.valueOf(storyViewHolder.getBindingAdapterPosition()));
    }
}
