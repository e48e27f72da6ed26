package jp.co.valvilio.lib.extensions

import java.util.concurrent.CancellationException

/**
 * Check if [Throwable] contains a nested [CancellationException].
 */
fun Throwable.isCancellationException(): Boolean {
    // Returns true if the receiver or any cause in its chain is a CancellationException. The walk
    // stops at a null cause or a cause that is itself.
    var current: Throwable = this
    var parent: Throwable? = current.cause
    while (current !is CancellationException) {
        if (parent == null) {
            return false
        }
        val grandParent = parent.cause
        // Stop on a cause that refers to itself
        if (parent == grandParent) {
            return false
        }
        current = parent
        parent = grandParent
    }
    return true
}
