/*
 * Holds the story preview holder whose callback gets the position.
 */
package app.story.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the clicked story card's adapter position to the holder's callback.
 */
public final class ItemPositionClickListener implements View.OnClickListener {
    public final StoryPreviewViewHolder holder;

    public ItemPositionClickListener(StoryPreviewViewHolder sortItemViewHolder) {
        this.holder = sortItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        StoryPreviewViewHolder sortItemViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(sortItemViewHolder, "this$0");
        // The position is read when the click happens, so it may be RecyclerView.NO_POSITION (-1)
        // if the item has been removed.
        sortItemViewHolder.onClick.invoke(sortItemViewHolder.getBindingAdapterPosition());
    }
}
