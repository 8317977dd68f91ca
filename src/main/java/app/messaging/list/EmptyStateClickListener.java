/*
 * On click, sets Destination.Initial.INSTANCE on the navigation LiveData of the fragment's view
 * model, so that whatever observes it can navigate.
 */
package app.messaging.list;

import android.view.View;

import app.navigation.Destination;

import com.lordaza.gogolia.messaging.messages.MessageFragment;

public final class EmptyStateClickListener implements View.OnClickListener {
    public EmptyStateClickListener(final MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // setValue must run on the main thread, which holds for click callbacks; active observers
        // receive the value at once.
        fragment.getViewModel().navigation.setValue(Destination.Initial.INSTANCE);
    }

    public final MessageFragment fragment;
}
