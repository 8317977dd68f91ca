/*
 * Observer that feeds the current values of two LiveData sources into block and stores its output
 * in a MediatorLiveData. Because it reads both sources rather than the changed value, it can be
 * registered on either one.
 */
package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;

public final class CombineLatestPairObserver implements Observer {
    public final Function2 block;
    public final LiveData other;
    public final MediatorLiveData result;
    public final LiveData source;

    public CombineLatestPairObserver(LiveData source, LiveData other, MediatorLiveData result, Function2 block) {
        this.source = source;
        this.other = other;
        this.result = result;
        this.block = block;
    }

    @Override
    public final void onChanged(Object obj) {
        // Emits only once both sources hold a value
        if (source.getValue() != null && other.getValue() != null) {
            // Until both sources are non-null, nothing is set, so block never sees a null
            // argument.
            result.setValue(block.invoke(source.getValue(), other.getValue()));
        }
    }
}
