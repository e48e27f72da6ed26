// Stand-in for the older analytics SDK's RP cookie callback (the maker's own SDK, not served): it
// receives the cookie that AnalyticsManager's fetch finds, or null when the endpoint set none.
package com.valvilio.tech.mobile.analytics

import java.net.HttpCookie

fun interface RpCookieConsumer {
    fun accept(cookie: HttpCookie?)
}
