package jp.co.valvilio.uc.sdk.features.camera

import java.lang.ref.WeakReference

/**
 * Thin wrapper around a [WeakReference].
 */
class WeakRef<T>(referent: T) {
    private val ref: WeakReference<T> = WeakReference(referent)

    /**
     * Returns null once the referent has been collected, so callers must check on every call.
     */
    fun get(): T? = ref.get()
}
