/*
 * Stores network responses as received, except a 304 that has a cached entry, which stores a copy
 * with merged headers and no body; read returns the cached response unchanged.
 */
package unnamed

class DefaultCacheStrategy : CacheStorage {

    override suspend fun write(cacheResponse: CachedResponse?, networkRequest: NetworkRequest2, networkResponse: CachedResponse, options: CacheOptions): WriteResult {
        // A 304 without a cached entry falls through and is stored as received.
        if (networkResponse.code == 304 && cacheResponse != null) {
            // Update metadata
            val metadata = networkResponse.copy(
                headers = mergeHeaders(cacheResponse.headers, networkResponse.headers),
                body = null
            )

            return WriteResult(metadata)
        }

        return WriteResult(networkResponse)
    }

    override suspend fun read(cacheResponse: CachedResponse?, networkRequest: NetworkRequest2, options: CacheOptions): ReadResult {
        return ReadResult(cacheResponse)
    }
}
