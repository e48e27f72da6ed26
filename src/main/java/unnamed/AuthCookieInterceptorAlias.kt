/*
 * Lets the shared cookie interceptor contract also be referenced under this type.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.authentication.cookie.AuthCookieInterceptor

interface AuthCookieInterceptorAlias : AuthCookieInterceptor
