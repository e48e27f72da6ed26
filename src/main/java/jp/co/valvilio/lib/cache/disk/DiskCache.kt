/*
 * Contract for a disk-backed key/value store whose entries carry a timestamp, so they can be
 * expired by age.
 */
package jp.co.valvilio.lib.cache.disk

import java.io.IOException

interface DiskCache<KEY, VALUE> {

    @Throws(IOException::class)
    fun put(key: KEY, value: VALUE, timestamp: Long): VALUE?

    fun get(key: KEY): ResponseHolder?

    fun get(key: KEY, lifeSpanInMillis: Long): ResponseHolder?

    fun invalidate(key: KEY)

    fun invalidateAll()
}
