/*
 * Attaches credentials to outgoing OkHttp requests whose Retrofit method carries an AuthToken
 * annotation. For each listed AuthTokenType, getTokenCall picks a TokenCall from the login state,
 * getUserToken obtains the value, and injectToken writes it as an Authorization or Cookie header.
 * Concurrent requests needing the same TokenCall share one fetch through inflightHashMap: the
 * thread that finds that call's queue empty fetches the token and completes every queued
 * AsyncSubject, while the others block until it does. Session and repository calls run inside
 * runBlocking, so intercept blocks its calling thread.
 */
package jp.co.valvilio.ichiba.framework.network.retrofit.interceptor

import android.content.Context
import androidx.annotation.VisibleForTesting
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import jp.co.valvilio.ichiba.framework.api.rae.token.TokenParam
import jp.co.valvilio.ichiba.framework.api.repository.token.TokenRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.cookie.CookieFactory
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.network.retrofit.AuthToken
import jp.co.valvilio.ichiba.framework.network.retrofit.AuthTokenType
import jp.co.valvilio.ichiba.framework.network.retrofit.getAnnotation
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.runBlocking
import io.reactivex.subjects.AsyncSubject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthTokenInterceptor(
    private val context: Context,
    private val tokenRepository: TokenRepository,
    private val cookieHelper: CookieHelper,
    private val sessionManager: SessionManager
) : Interceptor {

    /**
     * Observers waiting for a token, per token call; only the first caller fetches the token
     * and hands it to the others.
     */
    @VisibleForTesting
    val inflightHashMap: ConcurrentHashMap<TokenCall, ConcurrentLinkedQueue<AsyncSubject<String>>> =
        ConcurrentHashMap<TokenCall, ConcurrentLinkedQueue<AsyncSubject<String>>>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // We only add token for API which has identified by [AuthToken] annotation
        val auth = getAuthToken(request)
        // With no annotation, getAuthToken returns null and the request proceeds unchanged.
        injectAuthToken(auth, builder)
        return chain.proceed(builder.build())
    }

    @VisibleForTesting
    fun getAuthToken(request: Request): AuthToken? {
        return request.getAnnotation(AuthToken::class.java)
    }

    @VisibleForTesting
    fun getGuestToken(): String? {
        // A failure inside getToken is swallowed by runCatching and yields null; the outer catch
        // covers exceptions from building the parameters or from runBlocking itself.
        return try {
            val tokenParams = TokenParam.createGuestTokenParam(context)
            val token = runBlocking {
                runCatching {
                    tokenRepository.getToken(tokenParams, false)?.accessToken
                }.getOrNull()
            }
            Logger.d("getGuestToken received: ${token != null}")

            token
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @VisibleForTesting
    fun getTokenCall(authTokenType: AuthTokenType): TokenCall {
        val isLoggedIn = runBlocking {
            sessionManager.isLoggedIn()
        }
        // When logged out, RAE_TOKEN and RZ_COOKIE both map to ClientCredential, and when logged
        // in CART_KEY maps to RzCookie, so a logged-in CART_KEY request and a logged-in RZ_COOKIE
        // request share one in-flight queue.
        return when (authTokenType) {
            AuthTokenType.RAE_TOKEN -> {
                if (isLoggedIn) {
                    TokenCall.RaeToken
                } else {
                    TokenCall.ClientCredential
                }
            }
            AuthTokenType.RZ_COOKIE -> {
                if (isLoggedIn) {
                    TokenCall.RzCookie
                } else {
                    TokenCall.ClientCredential
                }
            }
            AuthTokenType.CART_KEY -> {
                if (isLoggedIn) {
                    TokenCall.RzCookie
                } else {
                    TokenCall.CartKey
                }
            }
        }
    }

    @VisibleForTesting
    fun getUserToken(tokenCall: TokenCall): String? {
        // CartKey only reads an already stored cookie; every other case goes through runBlocking
        // or the token repository.
        return when (tokenCall) {
            TokenCall.ClientCredential -> getGuestToken()
            TokenCall.RaeToken -> runBlocking {
                sessionManager.fetchRaeToken()
            }
            TokenCall.RzCookie -> runBlocking {
                sessionManager.fetchRzCookie()?.value
            }
            TokenCall.CartKey -> cookieHelper.getCookie(CookieKey.CART_KEY)?.value
        }
    }

    @VisibleForTesting
    fun injectAuthToken(
        authToken: AuthToken?,
        builder: Request.Builder
    ): Request.Builder {
        // Types are handled in annotation order, each fetched and injected separately; a null
        // annotation or value adds nothing.
        authToken?.value?.forEach { authTokenType ->
            val tokenCall = getTokenCall(authTokenType)
            injectAuthTokenWithInflightCache(
                authTokenType, tokenCall, builder
            )
        }
        return builder
    }

    @VisibleForTesting
    fun injectAuthTokenWithInflightCache(
        authTokenType: AuthTokenType,
        callType: TokenCall,
        builder: Request.Builder
    ) {
        // putIfAbsent gives every thread the same queue for a call type, and this code never
        // removes entries, so the lookup below is not null.
        inflightHashMap.putIfAbsent(callType, ConcurrentLinkedQueue())
        val observers = inflightHashMap[callType]!!
        val subject = AsyncSubject.create<String>()
        // Checking emptiness and adding under one lock picks exactly one fetcher per batch: the
        // thread that found the queue empty. Its own subject also goes into the queue and is
        // completed with the waiters.
        val isAvailable = synchronized(observers) {
            val empty = observers.isEmpty()
            observers.add(subject)
            empty
        }
        if (isAvailable) {
            // Built once so every waiter receives the same error when no token is obtained.
            val exception = NullPointerException("Cannot get the token for $callType")
            val successToken = runCatching {
                getUserToken(callType)
            }.getOrNull()
            successToken?.let {
                injectToken(builder, authTokenType, it)
            }

            // Draining until empty also completes subjects added by threads that arrived during
            // the fetch, since they saw a non-empty queue and are now blocked waiting.
            while (!observers.isEmpty()) {
                val onHandlerSubject = synchronized(observers) { observers.poll() }
                onHandlerSubject?.let {
                    if (successToken != null) {
                        onHandlerSubject.onNext(successToken)
                    } else {
                        onHandlerSubject.onError(exception)
                    }
                    onHandlerSubject.onComplete()
                }
            }
        } else {
            // Another call is already fetching this token; wait for its result
            val token = runCatching { subject.blockingLast() }.getOrNull()
            // On error, blockingLast throws and runCatching turns that into null, so the waiter
            // sends its request without this header.
            token?.let {
                injectToken(builder, authTokenType, it)
            }
        }
    }

    @VisibleForTesting
    fun injectToken(
        builder: Request.Builder,
        authTokenType: AuthTokenType,
        token: String
    ): Request.Builder {
        // RAE_TOKEN and RZ_COOKIE produce the same Authorization header and differ only in the log
        // message; addHeader appends, so a request listing several types can carry several such
        // headers.
        when (authTokenType) {
            AuthTokenType.RAE_TOKEN -> {
                Logger.d("inject token")
                builder.addHeader("Authorization", "OAuth2 $token")
            }
            AuthTokenType.RZ_COOKIE -> {
                Logger.d("inject rz/token")
                builder.addHeader("Authorization", "OAuth2 $token")
            }
            AuthTokenType.CART_KEY -> {
                val isLoggedIn = runBlocking {
                    sessionManager.isLoggedIn()
                }
                // When logged in the token came from fetchRzCookie and is also saved through
                // cookieHelper; when logged out it is the stored cart-key cookie, sent as it is.
                if (isLoggedIn) {
                    Logger.d("inject rz")
                    builder.addHeader("Cookie", token)
                    cookieHelper.setCookie(CookieFactory.createCookie(token))
                } else {
                    Logger.d("inject cart-key")
                    builder.addHeader("Cookie", token)
                }
            }
        }

        return builder
    }

    /**
     * Names which fetch a token needs and keys inflightHashMap; each case is a singleton object,
     * so equal calls share one key.
     */
    sealed class TokenCall {
        object ClientCredential : TokenCall()
        object RaeToken : TokenCall()
        object RzCookie : TokenCall()
        object CartKey : TokenCall()
    }
}
