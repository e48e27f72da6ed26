/*
 * Persists values on disk through DiskLruCache, with one stream per key. store converts the value
 * to JSON, wraps it with its timestamp in a ResponseHolder, converts that holder to JSON and
 * writes the String with Java serialization. lookup undoes the last two steps, so the returned
 * data is still the value's JSON for the caller to parse. lookup also removes entries that are
 * past the lifespan.
 */
package jp.co.valvilio.ichiba.common.cache.disk

import android.content.Context
import com.google.gson.Gson
import com.jakewharton.disklrucache.DiskLruCache
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class DiskCacheLru(
    private val context: Context,
    private val fileName: String = "response",
    private val maxSizeInByte: Long = 20 * 1024 * 1024,
    private val moveOrderAccess: Boolean = true
) : DiskCache<String, Any> {

    private val cache = openCache()

    override fun lookup(key: String, lifeSpanInMillis: Long): ResponseHolder? {
        val snapshot = cache.get(key) ?: return null
        val jsonHolder: String = snapshot.use {
            val inputStream = it.getInputStream(0)
            val inputObjectStream = ObjectInputStream(inputStream)
            inputObjectStream.readObject() as String
        }
        val response = Gson().fromJson<ResponseHolder>(jsonHolder, ResponseHolder::class.java)
        // An entry expires only when it is strictly older than the lifespan: with timestamp 1000
        // and lifespan 500 it is still returned at 1500 and removed at 1600.
        return if (System.currentTimeMillis() - response.timestamp > lifeSpanInMillis) {
            invalidate(key)
            null
        } else {
            cache.get(key)?.close()
            response
        }
    }

    @Throws(IOException::class)
    override fun invalidate(key: String) {
        cache.remove(key)
    }

    private fun openCache() = DiskLruCache.open(File(context.noBackupFilesDir, fileName), 1, 1, maxSizeInByte)

    @Throws(IOException::class)
    override fun store(key: String, value: Any?, timestamp: Long): Any? {
        // A null editor, meaning another edit on this key is in progress, skips the write but
        // still returns value.
        val editor = cache.edit(key) ?: return value
        try {
            val outputStream = editor.newOutputStream(0)
            val byteOutputStream = ByteArrayOutputStream()
            val outputObjectStream = ObjectOutputStream(byteOutputStream)
            val gson = Gson()

            val rawJson = Gson().toJson(value)
            val json = gson.toJson(ResponseHolder(rawJson, timestamp))
            outputObjectStream.writeObject(json)

            outputObjectStream.flush()
            outputStream.use { it.write(byteOutputStream.toByteArray()) }
            editor.commit()
        } finally {
            // After a commit this does nothing; if a step above threw, it aborts the edit instead.
            editor.abortUnlessCommitted()
        }
        return value
    }

    companion object
}
