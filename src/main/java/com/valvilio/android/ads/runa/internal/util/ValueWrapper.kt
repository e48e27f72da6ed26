/*
 * Holds any value in a Serializable wrapper; unwrapOrNull gives null when the value is not of the
 * requested type.
 */
package com.valvilio.android.ads.runa.internal.util

import java.io.Serializable

internal class ValueWrapper<T> constructor(val value: T) : Serializable {
    companion object {
        fun <T> wrap(value: T): ValueWrapper<T> = ValueWrapper(value)

        fun <T> unwrap(wrapper: ValueWrapper<T>): T = wrapper.value

        inline fun <reified T> unwrapOrNull(ow: ValueWrapper<*>): T? = ow.value as? T
    }
}
