/*
 * Builds a cookie manager whose store wraps the default handler's store when that is a
 * CookieManager, or a new one otherwise, accepting only cookies from their original server.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

class RpCookieManager(
    baseUrl: String,
    context: Context,
    cookieHandler: CookieHandler? = CookieHandler.getDefault()
) : CookieManager(
    RpCookieStore(
        (cookieHandler as? CookieManager ?: CookieManager()).cookieStore,
        baseUrl,
        context
    ),
    CookiePolicy.ACCEPT_ORIGINAL_SERVER
)
