/*
 * Combines two LiveData sources through a MediatorLiveData that registers one CombineWithObserver
 * on both, so a change in either source runs block.
 */
package app.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.CombineWithObserver

/**
 * Emits block(a, b) on every change of either source, with null for a source not yet set.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> LiveData<A>.combineLiveData(other: LiveData<B>, block: (A?, B?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    val observer = CombineWithObserver(result, block as Function2<Any?, Any?, Any?>, this, other)
    result.addSource(this, observer)
    result.addSource(other, observer)
    return result
}
