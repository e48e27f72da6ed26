/*
 * Keeps up to maximumCapacity values in a LinkedHashMap guarded by a read-write lock, and evicts
 * the eldest entry once a put exceeds the limit. The map keeps insertion order, so when
 * moveOrderAccess is set, lookup re-inserts a hit to mark it as recent. Expired entries return
 * null from lookup but stay in the map until they are evicted or invalidated.
 */
package jp.co.valvilio.ichiba.common.cache.memory

import java.util.LinkedHashMap
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

class MemoryCacheLru(
    private val maximumCapacity: Int = 1000,
    private val moveOrderAccess: Boolean = true
) : LinkedHashMap<Any, ResponseHolder<Any>>(), MemoryCache<Any, Any> {

    private val lock: ReadWriteLock = ReentrantReadWriteLock()

    override fun lookup(key: Any, lifeSpanInMillis: Long): ResponseHolder<Any>? {
        val value = lock.readLock().withLock {
            if (containsKey(key)) {
                get(key) ?: return null
            } else {
                return null
            }
        }

        if (System.currentTimeMillis() - value.timestamp > lifeSpanInMillis) {
            return null
        }

        if (moveOrderAccess) {
            lock.writeLock().lock()
            // Checks identity again because the entry may have been replaced between releasing the
            // read lock and taking the write lock.
            if (get(key) === value) {
                remove(key)
                put(key, value)
            }
            lock.writeLock().unlock()
        }

        return value
    }

    override fun store(key: Any, value: Any?, timestamp: Long): Any? {
        lock.writeLock().lock()
        val response = put(key, ResponseHolder(value, timestamp))?.data
        lock.writeLock().unlock()
        return response
    }

    override fun invalidate(key: Any) {
        lock.writeLock().lock()
        remove(key)
        lock.writeLock().unlock()
    }

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any, ResponseHolder<Any>>?): Boolean {
        return size > maximumCapacity
    }

    companion object
}
