/*
 * Observer wrapper that ignores the first onChanged call and forwards every later one.
 */
package jp.co.valvilio.lib.extensions

import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SkipInitialObserver<T>(private val observer: Observer<T>) : Observer<T> {
    private val isFirstTime = AtomicBoolean(true)

    override fun onChanged(value: T) {
        // getAndSet reads and clears the flag in one atomic step, so only one call is ever
        // skipped.
        if (isFirstTime.getAndSet(false)) return
        observer.onChanged(value)
    }
}
