/*
 * Keeps a process-wide, URL-keyed cache of HTTP responses held as byte snapshots that can be
 * turned back into WebResourceResponse objects. fromResponse and cacheResponse copy a core
 * Response into an entry, and getWebResourceResponse rebuilds a response from a stored entry.
 * Every access to the shared map is synchronized on that map. Entries stay until clearCache
 * empties the whole map.
 */
package com.valvilio.android.ads.runa.internal.infrastructure.datasource

import android.webkit.MimeTypeMap
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.util.toInputStream
import java.io.InputStream

data class WebResourceCache(
    val mimeType: String? = null,
    val encoding: String? = null,
    val data: ByteArray?,
    val statusCode: Int,
    val reasonPhrase: String,
    val responseHeaders: Map<String, String>? = null
) {

    companion object {

        /**
         * Shared by every caller in the process and never evicted entry by entry; both keys and
         * values may be null.
         */
        private val cache: HashMap<String?, WebResourceCache?> = hashMapOf()

        fun fromResponse(res: Response<InputStream>) =
            WebResourceCache(
                res.contentType.mimeType,
                res.contentType.encoding,
                res.body,
                res.code,
                "OK",
                res.header.toMap()
            )

        fun findEntry(key: String?) = synchronized(cache) { cache[key] }

        fun getEntry(key: String) = synchronized(cache) { cache[key] }

        fun storeEntry(key: String?, value: WebResourceCache?) = synchronized(cache) { cache.put(key, value) }

        fun putEntry(key: String, value: WebResourceCache) = synchronized(cache) { cache.put(key, value) }

        /**
         * Stores the response whatever its status; the callers in WebResourceInterceptor only call
         * it for 2xx codes on cacheable URLs.
         */
        fun cacheResponse(key: String, value: Response<InputStream>) =
            fromResponse(value).let { synchronized(cache) { cache.put(key, it) } }

        /**
         * A miss and a key mapped to a null entry both give null.
         */
        fun getWebResourceResponse(url: String): CachedWebResourceResponse? =
            synchronized(cache) { cache[url] }?.toWebResourceResponse()

        // Only URLs whose file extension maps to a known MIME type are cached
        fun isCacheable(url: String): Boolean {
            // For example, a.png?v=1 gives png, which maps to image/png, so the result is true; a
            // path such as /api has no extension and gives an empty string, so the result is
            // false.
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension.isEmpty()) {
                return false
            }
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) != null
        }

        fun clearCache() {
            synchronized(cache) { cache.clear() }
        }

    }

    override fun toString(): String {
        return "RunaWebResourceCache(mimeType=$mimeType," +
                " encoding=$encoding, " +
                "data=${data?.contentToString()}, " +
                "statusCode=$statusCode, " +
                "reasonPhrase=$reasonPhrase, " +
                "responseHeaders=$responseHeaders)"
    }

    fun toWebResourceResponse(): CachedWebResourceResponse {
        // A stream is made from the stored bytes on every call rather than being kept in the
        // entry.
        val dataSteam = data?.toInputStream()
        return CachedWebResourceResponse(
            mimeType,
            encoding,
            statusCode,
            reasonPhrase,
            responseHeaders,
            dataSteam
        )
    }

}
