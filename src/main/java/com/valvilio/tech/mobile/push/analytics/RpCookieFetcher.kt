package com.valvilio.tech.mobile.push.analytics

import android.content.Context
import java.net.HttpCookie

/**
 * Entry point for reading the rp cookie.
 */
internal abstract class RpCookieFetcher {
    /**
     *  Returns Rp cookie which was already set in the shared-preference or
     *  fetches from the server.
     */
    abstract fun getRpCookie(callback: (HttpCookie?) -> Unit, fetchError: ((Exception) -> Unit)?)
    internal abstract fun getCookieStore(): RpCookieStore

    companion object {
        /**
         * Same url returns the cached fetcher; a new url replaces it.
         */
        fun getInstance(context: Context, url: String): RpCookieFetcher {
            return RealRpCookieFetcher.getInstance(context, url)
        }
    }
}
