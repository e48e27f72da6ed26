/*
 * Gets the rp cookie for one URL: it looks in the default cookie handler's store first, and if
 * nothing is there it makes a RatHttpClient request and then reads the store again. Building an
 * instance installs its RpCookieManager as the process-wide default CookieHandler. getInstance
 * keeps one shared instance and replaces it when a different URL is asked for.
 */
package com.valvilio.tech.mobile.push.analytics

import android.content.Context
import com.valvilio.tech.mobile.analytics.RatHttpClient
import com.valvilio.tech.mobile.push.PushLogger
import com.valvilio.tech.mobile.push.PushManager
import java.net.CookieHandler
import java.net.CookieManager
import java.net.HttpCookie
import java.net.URI
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RealRpCookieFetcher(
    context: Context,
    private val url: String,
    client: RatHttpClient? = null,
    private val cookieManager: RpCookieManager = RpCookieManager(url, context),
    private var coroutineContext: CoroutineContext = Dispatchers.IO
) : RpCookieFetcher() {
    private val log = PushLogger(RealRpCookieFetcher::class.java.simpleName)

    init {
        // This runs before the client initializer below, because Kotlin runs initializers in
        // declaration order. Every construction, including one for a new URL in getInstance,
        // replaces the global default.
        CookieHandler.setDefault(cookieManager)
    }

    private var client = client ?: RatHttpClient.create(url, true, TIMEOUT)

    private fun getRpCookieFromStore(): HttpCookie? {
        val cookieHandler = CookieHandler.getDefault()
        if (cookieHandler is CookieManager) {
            return try {
                // The name match ignores case, so "RP" also matches. A malformed url makes
                // URI.create throw, and that is reported through errorCallback and returns null.
                cookieHandler.cookieStore[URI.create(url)]
                    .find { it.name.equals("rp", ignoreCase = true) }
            } catch (e: IllegalArgumentException) {
                log.debug("Failed to create URI from the given url", e)

                val pnpException = PushManager.PnpException("Failed to create URI from the given url", e)
                PushManager.errorCallback?.invoke(pnpException)

                null
            }
        }
        return null
    }

    private fun loadRpCookieFromRat(
        callback: (HttpCookie?) -> Unit,
        fetchError: ((Exception) -> Unit)?
    ) {
        client.get(success = {
            callback(getRpCookieFromStore())
        }, failure = fun(e: Exception) {
            log.debug("Rp cookie loading failed", e)
            fetchError?.invoke(e)
        })
    }

    override fun getRpCookie(
        callback: (HttpCookie?) -> Unit,
        fetchError: ((Exception) -> Unit)?
    ) {
        // Each call starts a new scope on coroutineContext, so the callbacks run off the caller's
        // thread.
        CoroutineScope(coroutineContext).launch {
            val retrievedFromStore: HttpCookie? = getRpCookieFromStore()

            if (retrievedFromStore != null) {
                callback(retrievedFromStore)
            } else {
                loadRpCookieFromRat(callback, fetchError)
            }
        }
    }

    override fun getCookieStore(): RpCookieStore {
        return cookieManager.cookieStore as RpCookieStore
    }

    companion object {
        const val TIMEOUT = 10000
        private var instance: RealRpCookieFetcher? = null

        /**
         * A later call with the same url returns the cached instance and ignores its context
         * argument.
         */
        fun getInstance(context: Context, url: String): RpCookieFetcher {
            val rpCookieFetcher =
                instance?.takeIf { foundInstance -> foundInstance.url == url }
                    ?: RealRpCookieFetcher(context, url).also { instance = it }
            return rpCookieFetcher
        }
    }
}
