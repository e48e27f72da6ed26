package jp.co.valvilio.lib.cache.memory

/**
 * Provides caching functionality for memory type
 */
interface MemoryCache<KEY, VALUE> {
    /**
     * Returns the response corresponding to [key] value.
     */
    operator fun get(key: KEY): ResponseHolder<VALUE>?

    /**
     * Returns the response corresponding to [key] value constrained to [lifeSpanInMillis].
     */
    operator fun get(key: KEY, lifeSpanInMillis: Long): ResponseHolder<VALUE>?

    /**
     * Invalidate the provide [key] from the memory
     */
    fun invalidate(key: KEY)

    /**
     * Invalidate all keys from the memory
     */
    fun invalidateAll()

    /**
     * Cache data [value] to the provided [key]
     */
    fun put(key: KEY, value: VALUE, timestamp: Long): VALUE?
}
