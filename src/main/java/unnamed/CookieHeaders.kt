/*
 * Produces a cookie's header text by passing the format flag to the cookie's own toString.
 */
package unnamed

internal object CookieHeaders {
    fun formatCookieHeader(cookie: Cookie, forObsoleteRfc2965: Boolean): String {
        return cookie.toString(forObsoleteRfc2965)
    }
}
