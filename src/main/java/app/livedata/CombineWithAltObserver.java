/*
 * Observer that recomputes a MediatorLiveData from two LiveData sources with a two-argument
 * function on each change. It reads both current values and ignores the value passed in.
 */
package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;

public final class CombineWithAltObserver implements Observer {
    public final Function2 block;
    public final LiveData other;
    public final MediatorLiveData result;
    public final LiveData source;

    public CombineWithAltObserver(MediatorLiveData result, Function2 block, LiveData source, LiveData other) {
        this.result = result;
        this.block = block;
        this.source = source;
        this.other = other;
    }

    @Override
    public final void onChanged(Object obj) {
        // With no null check, block is called even while a source is empty and then receives null
        // for it.
        result.setValue(block.invoke(source.getValue(), other.getValue()));
    }
}
