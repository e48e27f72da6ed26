/*
 * Accepts cookies only from the originating server and keeps them in an RpCookieStore wrapping the
 * handler's store, or a fresh CookieManager's store when the handler is no CookieManager.
 */
package unnamed

import android.content.Context
import com.valvilio.tech.mobile.analytics.RpCookieStore
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

class AnalyticsCookieManager(
    baseUrl: String,
    context: Context,
    cookieHandler: CookieHandler? = CookieHandler.getDefault()
) : CookieManager(
    RpCookieStore(
        (cookieHandler as? CookieManager ?: CookieManager()).cookieStore!!,
        baseUrl,
        context
    ),
    CookiePolicy.ACCEPT_ORIGINAL_SERVER
)
