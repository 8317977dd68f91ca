/*
 * Observer that merges two LiveData sources into a MediatorLiveData through a two-argument
 * function. onChanged ignores the value passed in and reads both sources' current values, so one
 * instance can observe either source.
 */
package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;

public final class CombineLatestObserver implements Observer {
    public final Function2 block;
    public final LiveData other;
    public final MediatorLiveData result;
    public final LiveData source;

    public CombineLatestObserver(LiveData source, LiveData other, MediatorLiveData result, Function2 block) {
        this.source = source;
        this.other = other;
        this.result = result;
        this.block = block;
    }

    @Override
    public final void onChanged(Object obj) {
        // Emits only once both sources hold a value
        if (source.getValue() != null && other.getValue() != null) {
            // block never receives null here; while either source is still null, result keeps its
            // previous value.
            result.setValue(block.invoke(source.getValue(), other.getValue()));
        }
    }
}
