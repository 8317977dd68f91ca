/*
 * Calls the dislike callback with the clicked liked-story row's adapter position, read from its
 * LikedStoryViewHolder at click time and boxed as an Integer.
 */
package app.library.liked;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LikedDislikeClickListener implements View.OnClickListener {
    public final LikedStoryViewHolder holder;
    public final Function1 dislikeClick;

    public LikedDislikeClickListener(Function1 function1, LikedStoryViewHolder likedStoryViewHolder) {
        this.dislikeClick = function1;
        this.holder = likedStoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.dislikeClick;
        LikedStoryViewHolder likedStoryViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(function1, "$onDislikeClicked");
        Intrinsics.checkNotNullParameter(likedStoryViewHolder, "this$0");
        // Because the position is read at click time, not at bind time, it stays right after rows
        // above are removed. It may still be RecyclerView.NO_POSITION (-1).
        function1.invoke(Integer.valueOf(likedStoryViewHolder.getBindingAdapterPosition()));
    }
}
