/*
 * Stores typed attributes in a HashMap, building a missing value lazily on first lookup.
 */
package unnamed

import java.util.HashMap

class AttributesMap : Attributes() {
    override val attributes = HashMap<AttributeKey<*>, Any>()

    override fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T {
        @Suppress("UNCHECKED_CAST")
        val existing = attributes[key] as T?
        if (existing != null) return existing
        val value = block()
        // If put replaced an earlier value, that earlier value is returned instead.
        val racyValue = attributes.put(key, value) as? T
        return racyValue ?: value
    }
}
