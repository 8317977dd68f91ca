/*
 * Pushes each emitted list of messages into the fragment's MessageAdapter through submitList.
 */
package app.messaging.list;

import androidx.lifecycle.Observer;

import app.messaging.list.adapter.MessageAdapter;

import com.lordaza.gogolia.messaging.messages.MessageFragment;

import java.util.List;

public final class MessagesObserver implements Observer {
    public MessagesObserver(final MessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The adapter is read from fragment.adapter on every emission rather than cached; a value that
     * is not a List throws ClassCastException.
     */
    @Override
    public final void onChanged(final Object value) {
        ((MessageAdapter) fragment.adapter.getValue()).submitList((List) value);
    }
    public final MessageFragment fragment;
}
