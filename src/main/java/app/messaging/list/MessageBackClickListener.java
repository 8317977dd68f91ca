/*
 * Routes the message screen's back press through the view model's navigation LiveData;
 * MessageNavigationObserver then performs the move and clears the value back to null.
 */
package app.messaging.list;

import android.view.View;

import app.navigation.Destination;

import com.lordaza.gogolia.messaging.messages.MessageFragment;

public final class MessageBackClickListener implements View.OnClickListener {
    public MessageBackClickListener(final MessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The back button resets navigation to Destination.Initial; setValue must be called on the main thread.
     */
    @Override
    public final void onClick(final View v) {
        fragment.getViewModel().navigation.setValue(Destination.Initial.INSTANCE);
    }

    /**
     * Only the fragment is kept; its view model is looked up on each click.
     */
    public final MessageFragment fragment;
}
