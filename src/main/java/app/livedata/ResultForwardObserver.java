/*
 * Observer that passes each received value unchanged to result's setValue.
 */
package app.livedata;

import androidx.lifecycle.Observer;

public final class ResultForwardObserver implements Observer {
    public final StateHolder result;

    public ResultForwardObserver(StateHolder result) {
        this.result = result;
    }

    @Override
    public final void onChanged(Object obj) {
        result.setValue(obj);
    }
}
