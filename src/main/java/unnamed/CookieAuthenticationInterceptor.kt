/*
 * Injects authentication cookies for URLs that match a cookie interceptor's regex from the
 * provider. The suspend path runs the first matching interceptor inline and returns its result.
 * The WebView path claims a matching navigation at once. It then runs the interceptor on an IO
 * coroutine and reloads the URL on the main thread when that finishes.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import jp.co.valvilio.ichiba.framework.authentication.AuthenticationInterceptor
import jp.co.valvilio.lib.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CookieAuthenticationInterceptor(private val cookieInterceptorFactory: AuthCookieInterceptorProvider) : AuthenticationInterceptor {

    override suspend fun interceptAndInjectCookies(url: String): Boolean {
        // Null, empty or blank URLs return false before the provider is asked for interceptors.
        if (url.isNullOrBlank()) return false

        // Only the first interceptor whose pattern matches the whole URL runs. If none matches,
        // the result is false.
        return cookieInterceptorFactory.getAuthCookieInterceptors().firstOrNull { it.regexPattern().matches(url) }?.intercept(url) ?: false
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (request == null) return false
        val url = request.url
        // Hosts without the checked suffix, and URLs with no host, are left to the WebView's
        // default loading.
        if (url.host?.endsWith(".marketplace.example") != true) return false

        val interceptors = cookieInterceptorFactory.getAuthCookieInterceptors()
        interceptors.forEach { interceptor ->
            if (interceptor.regexPattern().matches(request.url.toString())) {

                // Each matched navigation gets its own scope. The SupervisorJob is cancelled in
                // finally, so the scope ends after this single launch. The handler logs anything
                // that escapes the try block.
                val supervisor = SupervisorJob()
                val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                    override fun handleException(context: CoroutineContext, exception: Throwable) {
                        Logger.e("ID_SDK", "shouldOverrideUrlLoading() Coroutine Exception: ${exception.message}")
                    }
                }

                val scope = CoroutineScope(Dispatchers.IO + supervisor + exceptionHandler)
                scope.launch {
                    try {
                        val interceptedInterceptor = interceptors.first { it.regexPattern().matches(request.url.toString()) }
                        val isSuccess = interceptedInterceptor.intercept(request.url.toString())
                        // Reload the page on the main thread once the cookies have been handled
                        withContext(Dispatchers.Main) {
                            if (isSuccess) {
                                val urlBase = url.scheme + "://" + url.authority + "/"
                                // On success the same URL is reloaded with an extra
                                // ActivityMainBinding header. Its value is built from the scheme,
                                // "://", the authority and a trailing slash.
                                view.loadUrl(request.url.toString(), mapOf("ActivityMainBinding" to urlBase))
                            } else {
                                view.loadUrl(url.toString())
                            }
                        }
                    } catch (e: Exception) {
                        Logger.e("ID_SDK", "Error overriding URL: ${e.message}")
                        // On failure the original URL is still loaded, without the header, so the
                        // navigation claimed by returning true still happens.
                        withContext(Dispatchers.Main) { view.loadUrl(url.toString()) }
                    } finally {
                        supervisor.cancel()
                    }
                }
                // Returning true tells the WebView this class takes over the load, which the
                // coroutine completes later.
                return true
            }
        }
        // No interceptor pattern matched, so the WebView loads the URL itself.
        return false
    }
}
