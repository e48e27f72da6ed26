/*
 * Caches values per key in access order, loading misses through supplier and closing each value it
 * evicts once size exceeds maxSize.
 */
package unnamed

class LruCache<K, V>(
    private val supplier: (K) -> V,
    private val close: (V) -> Unit,
    private val maxSize: Int
) : LinkedHashMap<K, V>(INITIAL_CAPACITY, LOAD_FACTOR, GET_ORDER) {

    override fun get(key: K): V? {
        // A max size of 0 disables caching
        if (maxSize == 0) return supplier(key)
        synchronized(this) {
            val value = super.get(key)
            if (value != null) return value
            // A null result is supplied again on every get.
            val newValue = supplier(key)
            put(key, newValue)
            return newValue
        }
    }

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>): Boolean {
        // With maxSize 2, adding a third key closes and drops the least recently used value.
        val evict = size > maxSize
        if (evict) {
            close(eldest.value)
        }
        return evict
    }

    private companion object {
        private const val INITIAL_CAPACITY = 10
        private const val LOAD_FACTOR = 0.75F
        private const val GET_ORDER = true
    }
}
