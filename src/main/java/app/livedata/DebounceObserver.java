/*
 * Observer that debounces changes by rescheduling one runnable on a Handler.
 */
package app.livedata;

import android.os.Handler;

import androidx.lifecycle.Observer;

public final class DebounceObserver implements Observer {
    public final long delay;
    public final Handler handler;
    public final Runnable runnable;

    public DebounceObserver(Handler handler, Runnable runnable, long delay) {
        this.handler = handler;
        this.runnable = runnable;
        this.delay = delay;
    }

    @Override
    public final void onChanged(Object obj) {
        // Restart the pending run on every change
        handler.removeCallbacks(runnable);
        // The runnable runs once, delay ms after the last change; with delay 300, changes at 0 and
        // 200 give one run at 500.
        handler.postDelayed(runnable, delay);
    }
}
