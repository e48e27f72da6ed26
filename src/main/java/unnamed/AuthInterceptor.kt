/*
 * Gives AuthCookieInterceptor a name in this package without adding members.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.authentication.cookie.AuthCookieInterceptor

interface AuthInterceptor : AuthCookieInterceptor
