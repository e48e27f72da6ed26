package jp.co.valvilio.lib.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// observe() but without initial value emission
fun <T> LiveData<T>.observeWithoutInitial(owner: LifecycleOwner, observer: Observer<T>) {
    // Drops the first onChanged call, even a later update if the LiveData had no value yet.
    this.observe(owner, SkipInitialObserver(observer))
}

// observe() but without initial and duplicate values emission
fun <T> ObserveOnlyLiveData<T>.observeDistinctWithoutInitial(
    owner: LifecycleOwner,
    observer: Observer<T>
) {
    // The first distinct value is skipped; later values equal to the previous one are filtered.
    this.observeWith(owner, SkipInitialObserver(observer))
}
