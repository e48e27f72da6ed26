package jp.co.valvilio.ichiba.search.common

import java.util.concurrent.atomic.AtomicReference

/**
 * Use to wrap an item to be consumed only once.
 */
class ConsumableSource<T>(item: T? = null) {
    private var value: AtomicReference<T>? = AtomicReference(item)

    /**
     * Only the first call returns the item; the reference is then dropped, so every later call
     * returns null.
     */
    fun take(): T? = value?.get().also { value = null }
}
