/*
 * Builds a CookieManager that accepts cookies only from the original server, backed by an
 * RpCookieStore that wraps the current default manager's store, or a new one's.
 */
package com.valvilio.tech.mobile.push.analytics

import android.content.Context
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

internal class RpCookieManager(
    baseUrl: String,
    context: Context,
    cookieHandler: CookieHandler? = CookieHandler.getDefault()
) : CookieManager(
    RpCookieStore(
        (if (cookieHandler is CookieManager) cookieHandler else CookieManager()).cookieStore,
        baseUrl, context
    ),
    CookiePolicy.ACCEPT_ORIGINAL_SERVER
)
