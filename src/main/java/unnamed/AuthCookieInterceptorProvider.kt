/*
 * Supplies a list of AuthCookieInterceptor instances to whoever asks.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.authentication.cookie.AuthCookieInterceptor

interface AuthCookieInterceptorProvider {
    fun getAuthCookieInterceptors(): List<AuthCookieInterceptor>
}
