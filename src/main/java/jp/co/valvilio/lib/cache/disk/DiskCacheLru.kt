/*
 * Persists values in a DiskLruCache under noBackupFilesDir/fileName, with every operation guarded
 * by one ReentrantLock. put turns the value into JSON, wraps it with a timestamp in a
 * ResponseHolder, turns that into JSON, and writes the string with Java object serialization. get
 * reverses these steps. The lifespan overload of get discards entries older than the given span,
 * and invalidateAll deletes everything and reopens an empty cache.
 */
package jp.co.valvilio.lib.cache.disk

import android.content.Context
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.locks.ReentrantLock
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import com.jakewharton.disklrucache.DiskLruCache

@IgnoreTestReportGenerated(reason = "We have test cases implemented but it couldn't be run in the CI, DiskCacheLruTest.kt")
class DiskCacheLru(
    private val context: Context,
    private val fileName: String = "response",
    private val maxSizeInByte: Long = MAX_CACHE_SIZE_IN_BYTE_DEFAULT,
    private val moveOrderAccess: Boolean = true
) : DiskCache<String, Any> {

    private val lock = ReentrantLock()
    /**
     * The cache is opened at construction. It is a var because invalidateAll replaces it.
     */
    private var cache = openCache()

    override fun invalidate(key: String) {
        try {
            lock.lock()
            cache.remove(key)
        } catch (e: Exception) {
            // Failures are logged and not rethrown.
            Logger.e(e)
        } finally {
            lock.unlock()
        }
    }

    @Throws(IOException::class)
    override fun put(key: String, value: Any, timestamp: Long): Any? {
        var editor: DiskLruCache.Editor? = null
        try {
            lock.lock()
            // edit returns null while the entry is being edited elsewhere. In that case the value
            // is returned without being written.
            editor = cache.edit(key) ?: return value
            val output = editor.newOutputStream(0)
            val buf = ByteArrayOutputStream()
            val objectStream = ObjectOutputStream(buf)
            val gson = Gson()
            val data = gson.toJson(value)
            // The value is stored as JSON text, so ResponseHolder.data must be parsed again by the
            // reader.
            objectStream.writeObject(gson.toJson(ResponseHolder(data, timestamp)))
            objectStream.flush()
            output.use { it.write(buf.toByteArray()) }
            editor.commit()
        } finally {
            // If anything throws before commit, the editor is aborted so no partial entry remains,
            // and the exception still propagates.
            editor?.abortUnlessCommitted()
            lock.unlock()
        }
        return value
    }

    override fun get(key: String): ResponseHolder? {
        try {
            lock.lock()
            val response = cache.get(key) ?: return null
            // The snapshot is closed by use after the single object is read.
            val stream = response.use { ObjectInputStream(it.getInputStream(0)).readObject() }
            return Gson().fromJson(stream as String, ResponseHolder::class.java)
        } finally {
            lock.unlock()
        }
    }

    override fun get(key: String, lifeSpanInMillis: Long): ResponseHolder? {
        try {
            lock.lock()
            // The lock is reentrant, so the nested get and invalidate re-acquire it on the same
            // thread. For example, with timestamp 1000 and lifespan 500, the entry expires at now
            // 1600 (600 > 500) but is still returned at now 1500.
            val cachedData = get(key) ?: return null
            if (System.currentTimeMillis() - cachedData.timestamp > lifeSpanInMillis) {
                invalidate(key)
                return null
            }
            cache[key]?.close()
            return cachedData
        } finally {
            lock.unlock()
        }
    }

    private fun openCache(): DiskLruCache {
        // Passes app version 1 and one value per entry, matching index 0 used by put and get.
        return DiskLruCache.open(File(context.noBackupFilesDir, fileName), 1, 1, maxSizeInByte)
    }

    override fun invalidateAll() {
        try {
            lock.lock()
            // delete closes the cache and removes its files, so a new instance must be opened
            // before further use.
            cache.delete()
            cache = openCache()
        } catch (e: Exception) {
            Logger.e(e)
        } finally {
            lock.unlock()
        }
    }

    fun size(): Long {
        try {
            lock.lock()
            return cache.size()
        } finally {
            lock.unlock()
        }
    }

    companion object {
        const val MAX_CACHE_SIZE_IN_BYTE_DEFAULT: Long = 20971520
    }
}
