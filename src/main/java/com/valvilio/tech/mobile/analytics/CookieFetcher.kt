/*
 * Abstract source of the Rp cookie and its store: create() delegates to
 * RealRpCookieFetcher.getOrCreate, and fetchRpCookie passes a cookie or null to callback, with
 * failures going to the optional fetchError.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context

import java.net.HttpCookie

internal abstract class CookieFetcher {
    internal companion object {
        fun create(context: Context, url: String): CookieFetcher =
            RealRpCookieFetcher.getOrCreate(
                context,
                url
            )
    }

    abstract fun fetchRpCookie(callback: (HttpCookie?) -> Unit, fetchError: ((Exception) -> Unit)?)

    abstract fun getCookieStore(): RpCookieStore
}
