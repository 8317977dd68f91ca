/*
 * Runnable that copies a LiveData's value into a MediatorLiveData.
 */
package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public final class SourceCopyRunnable implements Runnable {
    public final MediatorLiveData mediator;
    public final LiveData source;

    public SourceCopyRunnable(MediatorLiveData mediator, LiveData source) {
        this.mediator = mediator;
        this.source = source;
    }

    @Override
    public final void run() {
        // The value is read when run executes, not at construction; setValue must run on the main
        // thread.
        mediator.setValue(source.getValue());
    }
}
