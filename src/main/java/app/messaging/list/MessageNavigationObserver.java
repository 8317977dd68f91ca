/*
 * Consumes destinations from the message view model's navigation LiveData. Each non-null value is
 * passed to navigateTo on the fragment and then replaced with null, and that null, delivered back
 * to this observer, stops at the early return.
 */
package app.messaging.list;

import androidx.lifecycle.Observer;

import app.navigation.Destination;

import com.lordaza.gogolia.messaging.messages.MessageFragment;

import app.ui.util.ViewUtilsKt;

public final class MessageNavigationObserver implements Observer {
    public MessageNavigationObserver(final MessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each value is cast to Destination and applied as navigation on the message fragment.
     */
    @Override
    public final void onChanged(final Object value) {
        final Destination destination = (Destination) value;
        // Followed once: the view made again on coming back would otherwise follow it again.
        if (destination == null) return;
        ViewUtilsKt.navigateTo(fragment, destination);
        fragment.getViewModel().navigation.setValue(null);
    }

    public final MessageFragment fragment;
}
