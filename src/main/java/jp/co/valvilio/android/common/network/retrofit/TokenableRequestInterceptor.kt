/*
 * Adds an OAuth2 Authorization header when a table lookup by request key gives a token type;
 * requests with no entry pass through unchanged. The token comes from the login service when a
 * user is logged in. Otherwise it is a client credential or a cart-key cookie, depending on the
 * type.
 */
package jp.co.valvilio.android.common.network.retrofit

import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService
import jp.co.valvilio.api.RequestTokenType
import jp.co.valvilio.ichiba.common.cookie.CookieHelper
import jp.co.valvilio.ichiba.common.cookie.CookieKey
import jp.co.valvilio.sdtd.user.LoginService
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.HashMap

class TokenableRequestInterceptor(
    val loginService: LoginService,
    val clientCredentialService: ClientCredentialService,
    val cookieHelper: CookieHelper,
    private val map: HashMap<Int, RequestTokenType>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val builder = originalRequest.newBuilder()

        // The key must match the formula used to fill the map, or no header is added.
        val key: Int = computeRequestKey(originalRequest)
        return chain.proceed(addAuthorization(key, builder).build())
    }

    /**
     * Adds an Authorization header when a token type is registered for the request key.
     */
    fun addAuthorization(key: Int, builder: Request.Builder): Request.Builder {
        val sessionType = map[key]
        sessionType?.let { type ->
            val authHeader = when (type) {
                // For RAE_TOKEN, a logged-in user gets the "jid" token; otherwise the client
                // credential is used.
                RequestTokenType.RAE_TOKEN -> if (loginService.isLoggedIn) loginService.fetchResponse("jid").token
                else clientCredentialService.clientCredential
                // When nobody is logged in, the cart-key cookie is sent as "name=value". If
                // that cookie is absent, an IOException is thrown and the request is not sent.
                RequestTokenType.COOKIEABLE_TOKEN -> if (loginService.isLoggedIn) loginService.fetchResponse("cookie_rz").token
                else cookieHelper.findCookie(CookieKey.CART_KEY)?.let { cookie ->
                    "${CookieKey.CART_KEY.cookieName}=${cookie.value}"
                } ?: throw IOException("No cart-key found")

            }
            val FORMAT_AUTHORIZE: String = "OAuth2 "
            // A token "abc" becomes "OAuth2 abc", and a cookie becomes "OAuth2 name=value"; any
            // existing Authorization header is replaced.
            builder.header("Authorization", FORMAT_AUTHORIZE + authHeader)
        }
        return builder
    }

    fun computeRequestKey(request: Request): Int {
        return ("${request.url}${request.method}").hashCode()
    }

}
