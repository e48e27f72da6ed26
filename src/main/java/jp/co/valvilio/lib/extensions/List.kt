/*
 * Builds a new list where each element matching block becomes newValue.
 */
package jp.co.valvilio.lib.extensions

fun <T> List<T>.replace(newValue: T, block: (T) -> Boolean): List<T> {
    return map { if (block(it)) newValue else it }
}
