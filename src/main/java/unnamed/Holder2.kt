/*
 * Closeable holder of a bound instance; close() just calls dispose().
 */
package unnamed

import java.io.Closeable

interface Holder2<T> : Closeable {
    fun bind(instance: T)

    fun get(): T?

    override fun close() {
        dispose()
    }

    fun dispose()
}
