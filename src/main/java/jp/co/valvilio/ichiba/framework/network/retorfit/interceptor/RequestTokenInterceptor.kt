/*
 * An OkHttp interceptor that adds credentials to outgoing requests according to a per-request
 * token type. Each request is keyed by a hash of its URL and method, and that key selects a
 * RequestTokenType from the injected map. Requests with no entry pass through unchanged. Logged-in
 * users get tokens from the login service, while guests use a cached guest token or one fetched by
 * blocking on the repository. Cart requests carry a cookie instead of an Authorization header.
 */
package jp.co.valvilio.ichiba.framework.network.retorfit.interceptor

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.rae.token.TokenParam
import jp.co.valvilio.ichiba.framework.api.repository.token.TokenPreferences
import jp.co.valvilio.ichiba.framework.api.repository.token.TokenRepository
import jp.co.valvilio.ichiba.framework.authentication.AuthType
import jp.co.valvilio.ichiba.framework.cookie.CookieFactory
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.network.retorfit.RequestTokenType
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.sdtd.user.LoginManager
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.singleOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class RequestTokenInterceptor(
    private val loginManager: LoginManager,
    private val tokenRepository: TokenRepository,
    private val tokenPreferences: TokenPreferences,
    private val cookieHelper: CookieHelper,
    private val map: HashMap<Int, RequestTokenType>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val builder = originRequest.newBuilder()
        // The map keys must be built with the same URL-plus-method hash, or no token type is
        // found.
        return chain.proceed(addAuthToken(getRequestKey(originRequest), builder).build())
    }

    @VisibleForTesting
    fun addAuthToken(requestKey: Int, builder: Request.Builder): Request.Builder {
        // When the key is not in the map, the builder is returned as it came in.
        val type = map[requestKey]
        type?.let {
            when (it) {
                RequestTokenType.RAE_TOKEN -> {
                    val authToken = if (loginManager.isLoggedIn) {
                        loginManager.loginService.authRequest(AuthType.Jid.apiValue).token
                    } else {
                        getGuestToken()
                    }
                    Logger.d("inject token")
                    // A null token adds no header, and the request is still sent.
                    if (authToken != null) builder.addHeader("Authorization", "OAuth2 $authToken")
                }
                RequestTokenType.RZ_COOKIE -> {
                    val authToken = if (loginManager.isLoggedIn) {
                        loginManager.loginService.authRequest(AuthType.RzCookie.apiValue)
                            .token
                    } else {
                        getGuestToken()
                    }
                    Logger.d("inject token")
                    if (authToken != null) builder.addHeader("Authorization", "OAuth2 $authToken")
                }
                RequestTokenType.CART_KEY -> {
                    if (loginManager.isLoggedIn) {
                        val authToken = loginManager.loginService.authRequest(
                            AuthType.RzCookie
                                .apiValue
                        ).token
                        // The logged-in token is used as the whole Cookie header value with no
                        // name prefix. It is also stored through the cookie helper.
                        builder.addHeader("Cookie", authToken)
                        cookieHelper.setCookie(CookieFactory.createCookie(authToken))
                        Logger.d("inject rz")
                    } else {
                        val authToken = cookieHelper.getCookie(CookieKey.CART_KEY)?.value
                        // Guests send the stored cart-key cookie value, and nothing is added when
                        // that cookie is absent.
                        if (authToken != null) builder.addHeader("Cookie", "cart-key=$authToken")
                        Logger.d("inject cart-key")
                    }
                }
            }
        }
        return builder
    }

    @VisibleForTesting
    fun getGuestToken(): String? {
        // Any exception while reading or fetching is rethrown as an IOException.
        return try {
            val param = TokenParam.createGuestTokenParam()
            var result = tokenPreferences.getToken(param)?.accessToken
            if (result == null) {
                // No cached guest token, fetch one synchronously
                result = runBlocking {
                    tokenRepository.getToken(param, false).singleOrNull()?.accessToken
                }
            }
            Logger.d("getGuestToken")
            result
        } catch (e: Exception) {
            e.printStackTrace()
            // intercept may only throw IOException, so callers see this as a failed call.
            throw IOException(e)
        }
    }

    @IgnoreTestReportGenerated
    @VisibleForTesting
    fun getRequestKey(originRequest: Request): Int {
        return (originRequest.url.toString() + originRequest.method).hashCode()
    }
}
