/*
 * Adds an authentication header to each outgoing request whose key, the hash of its URL string
 * plus method, is found in authTypeMap. The mapped AuthTokenType and the login state choose a
 * TokenCall, which fetches the token from the login service, the guest token store or the cart-key
 * cookie. Concurrent requests for the same TokenCall share one fetch through inflightHashMap: the
 * first request fetches, and later ones block on an AsyncSubject until it publishes the token or
 * an error.
 */
package jp.co.valvilio.ichiba.framework.network.retorfit.interceptor

import androidx.annotation.VisibleForTesting

import com.android.volley.VolleyError

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

import jp.co.valvilio.ichiba.framework.api.rae.token.TokenParam
import jp.co.valvilio.ichiba.framework.api.repository.token.TokenPreferences
import jp.co.valvilio.ichiba.framework.api.repository.token.TokenRepository
import jp.co.valvilio.ichiba.framework.authentication.AuthType
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.network.retorfit.AuthTokenType
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.sdtd.user.LoginManager
import jp.co.valvilio.sdtd.user.NotLoggedInException

import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.runBlocking

import io.reactivex.subjects.AsyncSubject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthTokenInterceptor(
    private val loginManager: LoginManager,
    private val tokenRepository: TokenRepository,
    private val tokenPreferences: TokenPreferences,
    private val cookieHelper: CookieHelper,
    private val authTypeMap: HashMap<Int, AuthTokenType>
) : Interceptor {
    /**
     * One case per token source; each is a key of inflightHashMap.
     */
    sealed class TokenCall {
        object RaeToken : TokenCall()

        object ClientCredential : TokenCall()

        object RzCookie : TokenCall()

        object CartKey : TokenCall()
    }

    /**
     * Per TokenCall, the subjects of requests now fetching or waiting for a token; a queue is
     * empty again once its fetch is done.
     */
    @VisibleForTesting
    val inflightHashMap =
        ConcurrentHashMap<TokenCall, ConcurrentLinkedQueue<AsyncSubject<String>>>()

    @VisibleForTesting
    fun addAuthToken(requestKey: Int, builder: Request.Builder): Request.Builder {
        // Requests whose key was never recorded go on without a header.
        val authTokenType = authTypeMap[requestKey] ?: return builder
        injectAuthTokenWithInflightCache(
            authTokenType,
            getTokenCall(authTokenType),
            builder
        )
        return builder
    }

    @VisibleForTesting
    @Throws(VolleyError::class, NotLoggedInException::class)
    fun getAuthToken(tokenCall: TokenCall): String? {
        // Exceptions from the login service reach the caller; a missing cart-key cookie yields
        // null.
        return when (tokenCall) {
            TokenCall.ClientCredential -> getGuestToken()
            TokenCall.RaeToken -> {
                loginManager.getLoginService().authRequest(AuthType.Jid.apiValue).token
            }
            TokenCall.RzCookie -> {
                loginManager.getLoginService().authRequest(AuthType.RzCookie.apiValue).token
            }
            TokenCall.CartKey -> {
                cookieHelper.getCookie(CookieKey.CART_KEY)?.value
            }
        }
    }

    @VisibleForTesting
    fun getGuestToken(): String? {
        try {
            val param = TokenParam.createGuestTokenParam()
            // A token cached in preferences wins; only on a miss is the repository asked, blocking
            // this thread, and singleOrNull gives null for an empty flow or one with more than one
            // value.
            var cacheToken = tokenPreferences.getToken(param)?.accessToken
            if (cacheToken == null) {
                cacheToken = runBlocking {
                    tokenRepository.getToken(param, false).singleOrNull()?.accessToken
                }
            }
            Logger.d("getGuestToken")
            return cacheToken
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @VisibleForTesting
    fun getRequestKey(request: Request): Int {
        return (request.url.toString() + request.method).hashCode()
    }

    @VisibleForTesting
    fun getTokenCall(authTokenType: AuthTokenType): TokenCall {
        // Logged out, RAE_TOKEN and RZ_COOKIE fall back to the guest token and CART_KEY to the
        // cart-key cookie; logged in, CART_KEY also uses the RzCookie token.
        return when (authTokenType) {
            AuthTokenType.RAE_TOKEN ->
                if (loginManager.isLoggedIn()) TokenCall.RaeToken
                else TokenCall.ClientCredential
            AuthTokenType.RZ_COOKIE ->
                if (loginManager.isLoggedIn()) TokenCall.RzCookie
                else TokenCall.ClientCredential
            AuthTokenType.CART_KEY ->
                if (loginManager.isLoggedIn()) TokenCall.RzCookie
                else TokenCall.CartKey
        }
    }

    // The first request of a token call type fetches the token and hands it to the
    // requests that queued up meanwhile; those wait for it instead of fetching again.
    @VisibleForTesting
    fun injectAuthTokenWithInflightCache(
        authTokenType: AuthTokenType,
        callType: TokenCall,
        builder: Request.Builder
    ) {
        inflightHashMap.putIfAbsent(callType, ConcurrentLinkedQueue())
        // putIfAbsent keeps one queue per call type even when two threads arrive together, and
        // entries are never removed, so this lookup is not null.
        val inflightQueue = inflightHashMap[callType]!!
        val tokenFuture = AsyncSubject.create<String>()
        // Checking emptiness and adding under the queue lock makes exactly one of the concurrent
        // requests the fetcher.
        val isFirst = synchronized(inflightQueue) {
            inflightQueue.isEmpty().also { inflightQueue.add(tokenFuture) }
        }
        if (isFirst) {
            val exception = IOException("Cannot get the token for $callType")
            // Any exception from the fetch becomes null; waiting requests then get this
            // IOException through onError.
            val token = runCatching { getAuthToken(callType) }.getOrNull()
            // On failure the fetching request goes on without a header.
            token?.let { injectToken(builder, authTokenType, it) }
            synchronized(inflightQueue) {
                // The fetcher's own subject is in the queue too; draining empties the queue, so
                // the next request after this starts a new fetch.
                while (!inflightQueue.isEmpty()) {
                    inflightQueue.poll()?.run {
                        if (token != null) {
                            this.onNext(token)
                        } else {
                            this.onError(exception)
                        }
                        this.onComplete()
                    }
                }
            }
        } else {
            val token = try {
                // AsyncSubject emits only its last value, after onComplete; blocking RxJava calls
                // wrap a checked exception such as the IOException in a RuntimeException, so its
                // cause is rethrown.
                tokenFuture.blockingLast()
            } catch (e: RuntimeException) {
                throw e.cause as? IOException ?: e
            }
            injectToken(builder, authTokenType, token)
        }
    }

    @VisibleForTesting
    fun injectToken(
        builder: Request.Builder,
        authTokenType: AuthTokenType,
        token: String
    ): Request.Builder {
        // Example: CART_KEY with token t adds "Cookie: cart-key=t" when logged out, while logged
        // in the RzCookie token is the whole Cookie value.
        when (authTokenType) {
            AuthTokenType.RAE_TOKEN -> {
                Logger.d("inject token")
                builder.addHeader(
                    "Authorization",
                    "OAuth2 $token"
                )
            }
            AuthTokenType.RZ_COOKIE -> {
                Logger.d("inject rz/token")
                builder.addHeader(
                    "Authorization",
                    "OAuth2 $token"
                )
            }
            AuthTokenType.CART_KEY -> {
                if (loginManager.isLoggedIn()) {
                    Logger.d("inject rz")
                    builder.addHeader("Cookie", token)
                } else {
                    Logger.d("inject cart-key")
                    builder.addHeader("Cookie", "cart-key=$token")
                }
            }
        }
        return builder
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // The header is added before proceeding; an IOException from a waiting request aborts this
        // call.
        request = addAuthToken(getRequestKey(request), request.newBuilder()).build()
        return chain.proceed(request)
    }
}
