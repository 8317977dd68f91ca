package app.library.liked;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a liked story tap to the supplied callback along with the holder's adapter position.
 */
public final class LikedStoryClickListener implements View.OnClickListener {
    public final LikedStoryViewHolder holder;
    public final Function1 storyClick;

    public LikedStoryClickListener(Function1 function1, LikedStoryViewHolder likedStoryViewHolder) {
        this.storyClick = function1;
        this.holder = likedStoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.storyClick;
        LikedStoryViewHolder likedStoryViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(function1, "$onStoryClicked");
        Intrinsics.checkNotNullParameter(likedStoryViewHolder, "this$0");
        // The position is read at click time and can be NO_POSITION (-1) while the row is being
        // removed or rebound.
        function1.invoke(Integer.valueOf(likedStoryViewHolder.getBindingAdapterPosition()));
    }
}
