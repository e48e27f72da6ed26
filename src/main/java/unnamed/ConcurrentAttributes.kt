package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Key-Value storage for storing dynamic data
 */
class ConcurrentAttributes : Attributes() {

    private val attributes: ConcurrentHashMap<AttributeKey<*>, Any> = ConcurrentHashMap()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T {
        getAllAttributes()[key]?.let { return it as T }
        val value = block()
        // Keep the value stored by a concurrent caller if there is one
        return (getAllAttributes().putIfAbsent(key, value) ?: value) as T
    }

    override fun getAllAttributes(): ConcurrentHashMap<AttributeKey<*>, Any> = attributes
}
