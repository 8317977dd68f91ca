/*
 * Wraps a source LiveData in a mediator that copies each source value and sets a pending flag.
 * Each observer wrapper delivers a value only while the flag is set, and it clears the flag when
 * it does.
 */
package app.story.details

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The form StoryViewModel hands out its routes and messages in: each value set on the source
 * reaches an observer once, so a story screen whose view comes back is not sent to the same route
 * or shown the same message again.
 */
internal fun <T> MutableLiveData<T>.once(): LiveData<T> = OnceLiveData(this)

internal class OnceLiveData<T>(source: LiveData<T>) : MediatorLiveData<T>() {
    // The flag is shared by all observers, so with several observers only the first one dispatched
    // receives a given value.
    private var pending = false

    init {
        addSource(source) {
            pending = true
            value = it
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            if (pending) {
                pending = false
                observer.onChanged(it)
            }
        }
    }
}
