/*
 * Wraps a value so that contentOrNull returns it once and null afterwards.
 */
package jp.co.valvilio.ichiba.common

open class Event<T>(val content: T) {

    var consumed = false

    val contentOrNull: T?
        get() = if (consumed) {
            null
        } else {
            consumed = true
            content
        }
}
