package unnamed

/**
 * Reads responses from the cache and decides which network responses are written to it.
 */
interface CacheStorage {
    /**
     * Returns the [WriteResult] for a [networkResponse] received for [networkRequest].
     */
    suspend fun write(
        cacheResponse: CachedResponse,
        networkRequest: NetworkRequest,
        networkResponse: CachedResponse,
        options: ImageOptions
    ): WriteResult

    /**
     * Returns the [ReadResult] for a cached response.
     */
    suspend fun read(
        cacheResponse: CachedResponse,
        networkRequest: NetworkRequest,
        options: ImageOptions
    ): ReadResult

    /**
     * [ReadResult] holds the request and the cached response returned by [read].
     */
    class ReadResult @JvmOverloads constructor(
        val response: CachedResponse?,
        val request: NetworkRequest? = null
    ) {

        /**
         * Equality compares contents, so separate instances with equal request and response are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReadResult) return false

            if (other.request != request) return false
            if (other.response != response) return false

            return true
        }

        override fun hashCode(): Int {
            // A null request or response contributes 0 to the hash. The 31 multiplier keeps the
            // two fields' order significant.
            var result = request?.hashCode() ?: 0
            result = 31 * result + (response?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ReadResult(request=$request, response=$response)"
        }
    }

    /**
     * [WriteResult] holds the response returned by [write].
     */
    class WriteResult(val response: CachedResponse? = null) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WriteResult) return false
            if (other.response != response) return false

            return true
        }

        override fun hashCode(): Int {
            return response?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "WriteResult(response=$response)"
        }

        companion object {
            /**
             * Shared instance with a null response. By content equality it equals any WriteResult
             * built without a response.
             */
            @JvmField
            val EMPTY = WriteResult()
        }
    }

    companion object {
        /**
         * One instance, created when the companion is initialized, is shared by all callers.
         */
        @JvmField
        val defaultStorage: CacheStorage = DefaultCacheStorage()
    }
}
