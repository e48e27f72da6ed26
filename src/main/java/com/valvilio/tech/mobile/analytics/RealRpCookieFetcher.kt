/*
 * Supplies the "rp" cookie for one URL, taken from the process-wide cookie store when it is there
 * and otherwise by making a GET request and reading the store again. Building an instance installs
 * its cookie manager as the default CookieHandler, and findRpCookie later reads that default back.
 * getOrCreate keeps one shared instance and replaces it when asked for a different URL. The lookup
 * and any request start in a coroutine, which uses the IO dispatcher by default.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import java.net.CookieHandler
import java.net.CookieManager
import java.net.HttpCookie
import java.net.URI
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticsCookieManager

internal class RealRpCookieFetcher(
    context: Context,
    private val url: String,
    client: HttpClient? = null,
    private val cookieManager: AnalyticsCookieManager = AnalyticsCookieManager(url, context),
    private var coroutineContext: CoroutineContext = Dispatchers.IO
) : CookieFetcher() {

    companion object {
        private var instance: RealRpCookieFetcher? = null

        internal fun getOrCreate(
            context: Context,
            url: String
        ): CookieFetcher {
            // A new instance, and with it a new default CookieHandler, is made on first use or
            // when the URL changes; otherwise the same instance is returned.
            if (instance == null || instance?.url != url) {
                instance =
                    RealRpCookieFetcher(context = context, url = url, client = null)
            }

            return instance as RealRpCookieFetcher
        }
    }

    init {
        // This replaces the JVM-wide default cookie handler, which affects all code that uses the
        // default handler.
        CookieHandler.setDefault(cookieManager)
    }

    private var httpClient: HttpClient = client ?: HttpClient.create(url, true, 10000)

    override fun getCookieStore(): RpCookieStore = cookieManager.cookieStore as RpCookieStore

    override fun fetchRpCookie(callback: (HttpCookie?) -> Unit, fetchError: ((Exception) -> Unit)?) {
        CoroutineScope(coroutineContext).launch {
            val rpCookie = findRpCookie()
            // A stored cookie is passed to the callback without a network call; otherwise a
            // request is made.
            rpCookie?.let(callback) ?: requestCookie(callback, fetchError)
        }
    }

    /**
     * Returns the first cookie for the URL whose name matches rp, ignoring case. It returns null
     * when the default handler is not a CookieManager, when no such cookie exists, or when the URL
     * cannot be turned into a URI, in which case the error handler is also told.
     */
    private fun findRpCookie(): HttpCookie? {
        (CookieHandler.getDefault() as? CookieManager)?.let { cookieManager ->
            try {
                return cookieManager.cookieStore.get(URI.create(url))
                    .firstOrNull { cookie -> cookie.name.equals(
                        "rp",
                        ignoreCase = true
                    ) }
            } catch (e: IllegalArgumentException) {
                Logger().debug("Failed to create URI from the given url", e)
                AnalyticsBase.errorHandler?.invoke(
                    AnalyticsException(
                        "Failed to create URI from the given url",
                        e
                    )
                )
            }
        }
        return null
    }

    private fun requestCookie(
        callback: (HttpCookie?) -> Unit,
        fetchError: ((Exception) -> Unit)?
    ) {
        // On success the store is read again, so the callback can still get null if the response
        // set no rp cookie; errors reach fetchError only when one is given.
        httpClient.get(
            {
                callback(findRpCookie())
            },
            { e ->
                Logger().debug("Rp cookie loading failed", e)
                fetchError?.invoke(e)
            }
        )
    }
}
