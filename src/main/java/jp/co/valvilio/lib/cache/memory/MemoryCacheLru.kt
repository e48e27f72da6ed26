package jp.co.valvilio.lib.cache.memory

import java.util.LinkedHashMap
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * An implementation of [MemoryCache] for already retrieved Network requests.
 * It uses a [LinkedHashMap] as the sole storage and evicts the eldest entries once
 * the number of items exceeds [maximumCapacity].
 *
 * Access to the map is guarded by a read-write lock.
 *
 * @param maximumCapacity The maximum amount of items this cache will keep.
 * @param moveOrderAccess Move an entry to the end on each valid access, so eviction follows access order (default true).
 */
class MemoryCacheLru(
    private val maximumCapacity: Int = MAX_CAPACITY_DEFAULT,
    private val moveOrderAccess: Boolean = true
) : MemoryCache<Any, Any>, LinkedHashMap<Any, ResponseHolder<Any>>() {

    private val lock: ReadWriteLock = ReentrantReadWriteLock()

    companion object {
        /**
         * Default maximum of 1000 items
         */
        const val MAX_CAPACITY_DEFAULT = 1000
    }

    /**
     * Returns the holder whatever its age and leaves eviction order untouched; only the lifespan
     * overload reorders.
     */
    override fun get(key: Any): ResponseHolder<Any>? {
        key?.run {
            try {
                lock.readLock().lock()
                if (!containsKey(key)) {
                    return null
                }

                return super<LinkedHashMap>.get(key) ?: return null
            } finally {
                lock.readLock().unlock()
            }
        }
        return null
    }

    override fun get(key: Any, lifeSpanInMillis: Long): ResponseHolder<Any>? {
        var response: ResponseHolder<Any>? = null

        try {
            lock.readLock().lock()
            if (!containsKey(key)) {
                return null
            }
            response = get(key) ?: return null
        } finally {
            lock.readLock().unlock()
        }

        // The bound is inclusive. An entry stored at 1000 with a 500 ms lifespan is valid at 1500
        // and expired at 1501. An expired entry is not removed here; it stays until overwritten,
        // invalidated or evicted.
        val isValid: Boolean = (System.currentTimeMillis() - response.timestamp <= lifeSpanInMillis)
        if (isValid) {
            if(moveOrderAccess) {
                // Ensures synchronization during read and write operations to manage ordered access,
                // preventing conflicts if another thread reads and writes concurrently
                lock.writeLock().lock()
                // Skipped when another thread invalidated or replaced the entry meanwhile.
                if (super<LinkedHashMap>.get(key) === response) {
                    remove(key)         // Removes the entry from the current position in the cache while keeping its value
                    // The two-argument put keeps the original timestamp, so an access moves the entry
                    // to the newest end without extending its lifespan.
                    put(key, response)  // To update the position in the order, you need to re-register it.
                }
                lock.writeLock().unlock()
            }
        } else {
            response = null
        }

        return response
    }

    override fun invalidate(key: Any) {
        lock.writeLock().lock()
        remove(key)
        lock.writeLock().unlock()
    }

    override fun invalidateAll() {
        lock.writeLock().lock()
        clear()
        lock.writeLock().unlock()
    }

    override fun put(key: Any, value: Any, timestamp: Long): Any? {
        lock.writeLock().lock()
        val previousValue: ResponseHolder<Any>?
        val data: Any?

        previousValue = put(key, ResponseHolder(value, timestamp))
        // Null when the key was new.
        data = previousValue?.data
        lock.writeLock().unlock()

        return data
    }

    /**
     * LinkedHashMap calls this after each insertion. With capacity 1000, adding the 1001st key
     * drops the head entry, which is the one least recently inserted or re-registered.
     */
    public override fun removeEldestEntry(entry: MutableMap.MutableEntry<Any, ResponseHolder<Any>>?): Boolean {
        return size > maximumCapacity
    }
}
