/*
 * A shared Parameters instance that holds nothing: every name lookup returns null and every
 * collection is empty.
 */
package unnamed

import io.ktor.http.Parameters

internal object EmptyParameters : Parameters {
    override fun entries(): Set<Map.Entry<String, List<String>>> = emptySet()
    override fun getAll(name: String): List<String>? = null
    override fun names(): Set<String> = emptySet()
    override fun isEmpty(): Boolean = true
    override val caseInsensitiveName: Boolean
        get() = true

    /**
     * Equal to any Parameters that is empty, whatever its type.
     */
    override fun equals(other: Any?): Boolean {
        return other is Parameters && other.isEmpty()
    }

    override fun toString(): String = "Parameters ${entries()}"
}
