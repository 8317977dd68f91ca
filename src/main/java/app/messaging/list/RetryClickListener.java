package app.messaging.list;

import android.view.View;

import app.navigation.Destination;

import com.lordaza.gogolia.messaging.messages.MessageFragment;

public final class RetryClickListener implements View.OnClickListener {
    public RetryClickListener(final MessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Retry resets navigation to Destination.Initial; setValue must be called on the main thread.
     */
    @Override
    public final void onClick(final View v) {
        fragment.getViewModel().navigation.setValue(Destination.Initial.INSTANCE);
    }

    public final MessageFragment fragment;
}
