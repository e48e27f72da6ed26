/*
 * Contract for an in-memory cache of timestamped values, with age-limited lookup and per-key
 * removal.
 */
package jp.co.valvilio.ichiba.common.cache.memory

interface MemoryCache<KEY, VALUE> {
    fun lookup(key: KEY, lifeSpanInMillis: Long): ResponseHolder<VALUE>?
    fun store(key: KEY, value: VALUE?, timestamp: Long): VALUE?
    fun invalidate(key: KEY)
}
