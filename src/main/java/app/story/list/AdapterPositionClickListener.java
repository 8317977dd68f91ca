/*
 * Reports the holder's current adapter position to its onClick callback. The position is read at
 * click time, so it may be RecyclerView.NO_POSITION (-1) and is passed on unchanged.
 */
package app.story.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterPositionClickListener implements View.OnClickListener {
    public final StoryViewHolder holder;

    public AdapterPositionClickListener(StoryViewHolder storyItemViewHolder) {
        this.holder = storyItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        StoryViewHolder storyItemViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(storyItemViewHolder, "this$0");
        storyItemViewHolder.onClick.invoke(storyItemViewHolder.getBindingAdapterPosition());
    }
}
