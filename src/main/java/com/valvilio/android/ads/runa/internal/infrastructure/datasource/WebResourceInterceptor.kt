/*
 * Serves WebView resource requests by fetching them over HTTP(S) and returning platform-ready
 * responses, optionally backed by the shared WebResourceCache. Each intercept method drops null
 * input and non-HTTP schemes. It then calls fetch, which hands the work to the loader from
 * DiModule, and converts the result with CachedWebResourceResponse.fromResponse, so non-2xx
 * results become null. HttpFetcher is a separate helper that makes direct GET requests with
 * retries.
 */
package com.valvilio.android.ads.runa.internal.infrastructure.datasource

import android.os.Build
import android.webkit.WebResourceRequest
import androidx.annotation.RequiresApi
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.valvilio.android.ads.core.util.toInputStream
import com.valvilio.android.ads.runa.internal.di.DiModule
import com.valvilio.android.ads.runa.internal.domain.repository.ResourceLoader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Loads web resources over HTTP(S). The non-"OrCache" variants look up and fill
 * [WebResourceCache] for successful responses of cacheable URLs.
 */
internal class WebResourceInterceptor : ResourceLoader {

    class HttpFetcher {
        fun fetchOnce(url: String, headers: Map<String, String>? = null)
                : CachedWebResourceResponse? {
            // The connection is wrapped for Firebase Performance Monitoring before any settings
            // are applied.
            val connection = FirebasePerfUrlConnection.instrument(
                URL(url)
                .openConnection()) as HttpURLConnection
            connection.readTimeout = 3000
            connection.connectTimeout = 3000
            // Caller headers become request properties, but the method is always GET.
            headers?.forEach { header -> connection.setRequestProperty(header.key, header.value) }
            connection.requestMethod = "GET"
            try {
                // HttpURLConnection throws here for status 400 and above and on timeouts, so those
                // cases land in the catch and return null.
                val inputStream = connection.inputStream
                // The whole body is read into memory and rewrapped, so the returned stream does
                // not depend on the connection that is closed in finally.
                val data = inputStream.readBytes()
                inputStream.close()
                val inpStream = data.toInputStream()
                val fields = connection.headerFields
                val encode = connection.contentEncoding
                val typ = connection.contentType
                val code = connection.responseCode
                val headers: HashMap<String, String> = hashMapOf()
                // Multiple values of one header are joined with commas
                fields.forEach { (key, value) ->
                    var headRaw = ""
                    // For the values a and b: headRaw starts empty, so a is appended as is; b then
                    // gets a leading comma, giving a,b.
                    value.forEach { v ->
                        var part = v
                        if (headRaw.isNotEmpty()) {
                            part = ",$v"
                        }
                        headRaw += part
                    }
                    headers[key] = headRaw
                }
                return CachedWebResourceResponse(typ, encode, code, "OK", headers, inpStream)

            } catch (e: Exception) {
                return null
            }
            finally {
                connection.disconnect()
            }
        }

        // Makes one attempt plus up to [retry] further attempts
        fun fetchWithRetry(url: String,
                           headers: Map<String, String>? = null,
                           retry: Int): CachedWebResourceResponse? {
            // The range is inclusive, so retry 2 allows up to three calls, and a negative retry
            // makes no call and returns null.
            for (r in 0..retry) {
                val resp = fetchOnce(url, headers)
                if (resp != null) {
                    return resp
                }
            }
            return null
        }
    }



    companion object {
        /**
         * One shared instance; release on any instance clears the same process-wide cache.
         */
        @JvmStatic val instance = WebResourceInterceptor()
    }

    fun fetch(
        url: String,
        method: String = "GET",
        headers: Map<String, String>? = null,
        retryCount : Int,
        urlValidator: ((url: String) -> Boolean)? = null,
    ) = DiModule.ResourceLoaders.instance.fetch(url, method, headers, retryCount, urlValidator)

    override fun release() {
        WebResourceCache.clearCache()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun interceptRequestOrCache(request: WebResourceRequest?, retryCount : Int): CachedWebResourceResponse? {
        return if (request == null) null else {
            // A URI without a scheme gives null, and uppercasing lets both http and https match
            // HTTP.
            val scheme = request.url.scheme?.uppercase() ?: return null
            return if (scheme.startsWith("HTTP")) {
                val url = request.url.toString()
                val method = request.method
                val headers = request.requestHeaders
                // The request's method and headers are passed through; WebResourceCache is neither
                // read nor written on this path.
                val res = fetch(url, method, headers, retryCount= retryCount)
                if (res != null) CachedWebResourceResponse.fromResponse(res) else null
            } else {
                null
            }
        }
    }

    override fun interceptUrlOrCache(url: String?, retryCount : Int): CachedWebResourceResponse? {
        if (url.isNullOrEmpty()) return null
        val scheme = url.substring(0, 4).uppercase()
        return if (scheme.startsWith("HTTP")) {
            val res = fetch(url, retryCount = retryCount)
            if (res != null) CachedWebResourceResponse.fromResponse(res) else null
        } else {
            null
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun interceptRequest(request: WebResourceRequest?, retryCount : Int): CachedWebResourceResponse? {

        return if (request == null) null else {
            // The cache lookup below runs before the scheme test, so any stored URL is served
            // whatever its scheme, without a network call.
            val scheme = request.url.scheme ?: return null
            val url = request.url.toString()
            // Check Cache First
            val cachedResponse = WebResourceCache.getWebResourceResponse(url)
            if (cachedResponse != null) return cachedResponse

            return if (scheme.uppercase().startsWith("HTTP")) {
                val res = fetch(request.url.toString(), request.method, request.requestHeaders, retryCount = retryCount)

                return if (res != null) {
                    // isCacheable filters by file extension, and the code check keeps error
                    // responses out of the cache.
                    if (WebResourceCache.isCacheable(request.url.toString()) && res.code in 200..299) {
                        // The cache entry is built from res.body, while the returned response is
                        // built from res.get().
                        WebResourceCache.cacheResponse(request.url.toString(), res)
                    }

                    // Use the response to parse it into a CachedWebResourceResponse.
                    CachedWebResourceResponse.fromResponse(res)
                } else null
            } else {
                null
            }
        }
    }

    override fun interceptUrl(url: String?, retryCount : Int): CachedWebResourceResponse? {
        if (url.isNullOrEmpty()) return null
        // Here the scheme is tested before the cache lookup, so non-HTTP URLs never reach the
        // cache.
        val scheme = url.substring(0, 4).uppercase()

        return if (scheme.startsWith("HTTP")) {

            // Check Cache First
            val cachedResponse = WebResourceCache.getWebResourceResponse(url)
            if (cachedResponse != null) return cachedResponse

            val res = fetch(url, retryCount = retryCount)
            return if (res != null) {
                if (WebResourceCache.isCacheable(url) && res.code in 200..299) {
                    WebResourceCache.cacheResponse(url, res)
                }

                // Use the response to parse it into a CachedWebResourceResponse.
                CachedWebResourceResponse.fromResponse(res)
            } else null
        } else {
            null
        }
    }



}
