package jp.co.valvilio.lib.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Passes a value on only when the part that [selector] picks from it differs from the last one
 * passed on.
 */
fun <T> Flow<T>.ifChanged(selector: (T) -> Any?): Flow<T> = distinctUntilChangedBy(selector)

/**
 * Passes a value on when any of the parts that [selector] picks (an array or a list) differs from
 * the last one passed on.
 */
fun <T> Flow<T>.ifAnyChanged(selector: (T) -> Any?): Flow<T> =
    distinctUntilChanged { old, new -> sameParts(selector(old), selector(new)) }

private fun sameParts(old: Any?, new: Any?): Boolean =
    if (old is Array<*> && new is Array<*>) old.contentEquals(new) else old == new
