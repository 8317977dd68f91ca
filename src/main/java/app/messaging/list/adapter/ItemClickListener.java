/*
 * Forwards a click on a message row to the holder's onMessageClicked callback. It passes the row's
 * binding-adapter position, read at click time, as a boxed Integer.
 */
package app.messaging.list.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final MessageViewHolder holder;

    public ItemClickListener(MessageViewHolder messageViewHolder) {
        this.holder = messageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MessageViewHolder messageViewHolder = this.holder;
        messageViewHolder.onMessageClicked.invoke(Integer.valueOf(messageViewHolder.getBindingAdapterPosition()));
    }
}
