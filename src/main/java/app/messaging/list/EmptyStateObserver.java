/*
 * Shows or hides the message screen's empty-state view from a Boolean LiveData. It reads
 * fragment.binding afresh on each change instead of holding the view, so whatever binding the
 * fragment has at that moment is used.
 */
package app.messaging.list;

import android.view.View;

import androidx.lifecycle.Observer;

import app.messaging.binding.MessagesBinding;

import com.lordaza.gogolia.messaging.messages.MessageFragment;

public final class EmptyStateObserver implements Observer {
    public EmptyStateObserver(final MessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The value must be a non-null Boolean, because unboxing null throws.
     */
    @Override
    public final void onChanged(final Object value) {
        final boolean visible = (Boolean) value;
        final MessagesBinding binding = fragment.binding;
        // The empty state is touched only while the fragment's binding exists; false hides it with
        // GONE.
        final View emptyState = binding == null ? null : binding.emptyState;
        if (emptyState != null) {
            emptyState.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Kept for its binding field, which is read on every change.
     */
    public final MessageFragment fragment;
}
