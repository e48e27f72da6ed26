/*
 * Adapts a Kotlin lambda to a LiveData observer, with equality and hash code based on the wrapped
 * function rather than on the wrapper instance.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T : Any?>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes a function delegate counts as equal when both delegates
        // are equal.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
