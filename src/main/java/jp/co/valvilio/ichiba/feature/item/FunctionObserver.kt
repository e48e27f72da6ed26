/*
 * Adapts a plain function into a LiveData Observer whose identity is the wrapped function's.
 */
package jp.co.valvilio.ichiba.feature.item

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Two observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        // Matches any Observer that also exposes a function delegate, so a fresh wrapper around
        // the same function equals one already registered.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
