/*
 * Runs a nullable callback as a plain function, skipping null.
 */
package com.valvilio.android.ads.core.image

internal class OptionalCallbackRunner(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
