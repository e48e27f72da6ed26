/*
 * Contract for a persistent cache with timestamped stores, age-limited lookups that return a
 * ResponseHolder, and per-key removal.
 */
package jp.co.valvilio.ichiba.common.cache.disk

import java.io.IOException

interface DiskCache<KEY, VALUE> {
    fun lookup(key: KEY, lifeSpanInMillis: Long): ResponseHolder?

    @Throws(IOException::class)
    fun store(key: KEY, value: VALUE?, timestamp: Long): VALUE?

    @Throws(IOException::class)
    fun invalidate(key: KEY)
}
