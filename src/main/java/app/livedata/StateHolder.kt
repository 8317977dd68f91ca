/*
 * A MutableLiveData subclass that adds no behaviour of its own.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

class StateHolder<T> : MutableLiveData<T>()
