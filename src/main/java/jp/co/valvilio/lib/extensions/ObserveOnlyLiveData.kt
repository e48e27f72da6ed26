/*
 * Wraps a private MutableLiveData so outside code can only post values and observe them. observe
 * passes on every emission, including the current value, while observeWith goes through
 * distinctUntilChanged, so a value equal to the previous one is dropped.
 */
package jp.co.valvilio.lib.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged

/**
 * This class aims to support duplicate skipping while having LiveData-like mechanism.
 */
class ObserveOnlyLiveData<T : Any?> {
    private val source: MutableLiveData<T>

    constructor() {
        source = MutableLiveData<T>()
    }

    constructor(initialValue: T) {
        // Starts with a value already set, so an observer receives it as soon as it becomes
        // active.
        source = MutableLiveData(initialValue)
    }

    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        source.observe(
            owner,
            Observer {
                observer(it)
            }
        )
    }

    fun observeWith(owner: LifecycleOwner, observer: Observer<T>) {
        // Each call builds a new distinct stream, so each observer tracks duplicates separately.
        distinctUntilChanged().observe(owner, observer)
    }

    fun distinctUntilChanged(): LiveData<T> {
        return source.distinctUntilChanged()
    }

    fun postValue(value: T) {
        source.postValue(value)
    }
}
