/*
 * Turns a DI-supplied map of interceptor providers, keyed by interceptor class, into a list of
 * interceptors.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.authentication.cookie.AuthCookieInterceptor
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import javax.inject.Provider

@IgnoreTestReportGenerated(reason = "This is DI Factory")
internal open class AuthCookieInterceptorFactory constructor(
    private val interceptorProviders: Map<Class<out AuthCookieInterceptor>, @JvmSuppressWildcards Provider<AuthCookieInterceptor>>
) : AuthCookieInterceptorProvider {
    /**
     * Calls get on each provider at every call, in the map's iteration order; an empty map gives
     * an empty list.
     */
    override fun getAuthCookieInterceptors(): List<AuthCookieInterceptor> = interceptorProviders.values.map { it.get() }
}
