/*
 * Builds the four Retrofit API interfaces, each on its own OkHttp client with a millisecond read
 * timeout and a chain of interceptors. Every client starts with BaseRequestInterceptor and ends
 * with in-flight request caching, cookies, user agent and Crashlytics logging. Auth tokens are
 * added for the BFF, RAE and web clients but not for TokenApi, and only the BFF client sets
 * Accept-Language. Each base address comes from AppEnvironmentPreferences.endpointOf applied to a
 * Production endpoint, read once when the interface is created, and all four use
 * UniversalConverterFactory.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import java.util.concurrent.TimeUnit
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.BffApiConst
import jp.co.valvilio.ichiba.framework.api.rae.RaeApi
import jp.co.valvilio.ichiba.framework.api.rae.RaeApiConst
import jp.co.valvilio.ichiba.framework.api.rae.TokenApi
import jp.co.valvilio.ichiba.framework.api.repository.token.TokenRepository
import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.api.www.WebApiConst
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.environment.AppEnvironment
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.network.retrofit.interceptor.AcceptLanguageInterceptor
import jp.co.valvilio.ichiba.framework.network.retrofit.interceptor.AuthTokenInterceptor
import jp.co.valvilio.ichiba.framework.network.retrofit.interceptor.CookieInterceptor
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProvider
import jp.co.valvilio.lib.network.UserAgentProvider
import jp.co.valvilio.lib.network.retrofit.converter.UniversalConverterFactory
import jp.co.valvilio.lib.network.retrofit.interceptor.BaseRequestInterceptor
import jp.co.valvilio.lib.network.retrofit.interceptor.CrashlyticsLoggingInterceptor
import jp.co.valvilio.lib.network.retrofit.interceptor.InflightRequestCacheInterceptor
import jp.co.valvilio.lib.network.retrofit.interceptor.UserAgentInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object ApiModule {
    /**
     * Needs appScopeStateProvider only for AcceptLanguageInterceptor, which no other client in
     * this object adds.
     */
    fun provideBffApi(
        context: Context,
        tokenRepository: TokenRepository,
        cookieHelper: CookieHelper,
        userAgentProvider: UserAgentProvider,
        sessionManager: SessionManager,
        appScopeStateProvider: AppScopeStateProvider,
    ): BffApi {
        // OkHttp runs application interceptors on the request in the order they were added and on
        // the response in reverse. So CrashlyticsLoggingInterceptor, added last, sees the request
        // after the auth, language, cookie and user agent steps, and sees the response before they
        // do. Reordering changes what each one sees.
        val client = OkHttpClient.Builder()
            .readTimeout(BffApiConst.SOCKET_TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor(BaseRequestInterceptor())
            .addInterceptor(
                AuthTokenInterceptor(
                    context = context,
                    tokenRepository = tokenRepository,
                    cookieHelper = cookieHelper,
                    sessionManager = sessionManager
                )
            )
            .addInterceptor(
                AcceptLanguageInterceptor(
                    appScopeStateProvider = appScopeStateProvider
                )
            )
            .addInterceptor(InflightRequestCacheInterceptor())
            .addInterceptor(CookieInterceptor(cookieHelper))
            .addInterceptor(UserAgentInterceptor(userAgentProvider))
            .addInterceptor(CrashlyticsLoggingInterceptor())
            .build()
        // The base address is the Production environment's bff2Endpoint, on the API server that
        // the environment preferences name when one is set.
        return Retrofit.Builder()
            .addConverterFactory(UniversalConverterFactory())
            .client(client)
            .baseUrl(AppEnvironmentPreferences(context).endpointOf(AppEnvironment.Production.bff2Endpoint))
            .build()
            .create(BffApi::class.java)
    }

    /**
     * Same chain as provideBffApi minus AcceptLanguageInterceptor, with RaeApiConst's timeout and
     * the Production raeEndpoint as base.
     */
    fun provideRaeApi(
        context: Context,
        tokenRepository: TokenRepository,
        cookieHelper: CookieHelper,
        userAgentProvider: UserAgentProvider,
        sessionManager: SessionManager,
    ): RaeApi {
        // The read timeout comes from RaeApiConst and is read as milliseconds, like every timeout
        // in this object.
        val client = OkHttpClient.Builder()
            .readTimeout(RaeApiConst.SOCKET_TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor(BaseRequestInterceptor())
            .addInterceptor(
                AuthTokenInterceptor(
                    context = context,
                    tokenRepository = tokenRepository,
                    cookieHelper = cookieHelper,
                    sessionManager = sessionManager
                )
            )
            .addInterceptor(InflightRequestCacheInterceptor())
            .addInterceptor(CookieInterceptor(cookieHelper))
            .addInterceptor(UserAgentInterceptor(userAgentProvider))
            .addInterceptor(CrashlyticsLoggingInterceptor())
            .build()

        // Retrofit fixes the base address when it is built, so a later change in
        // AppEnvironmentPreferences does not reach a RaeApi that already exists; a new one must be
        // created.
        return Retrofit.Builder()
            .addConverterFactory(UniversalConverterFactory())
            .client(client)
            .baseUrl(AppEnvironmentPreferences(context).endpointOf(AppEnvironment.Production.raeEndpoint))
            .build()
            .create(RaeApi::class.java)
    }

    /**
     * Has no AuthTokenInterceptor and takes no TokenRepository or SessionManager, so token calls
     * go out without the token step the other three clients add. It uses WebApiConst's timeout but
     * the RAE endpoint, the same base address as RaeApi.
     */
    fun provideTokenApi(
        context: Context,
        userAgentProvider: UserAgentProvider,
        cookieHelper: CookieHelper,
    ): TokenApi {
        val client = OkHttpClient.Builder()
            .readTimeout(WebApiConst.SOCKET_TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor(BaseRequestInterceptor())
            .addInterceptor(InflightRequestCacheInterceptor())
            .addInterceptor(CookieInterceptor(cookieHelper))
            .addInterceptor(UserAgentInterceptor(userAgentProvider))
            .addInterceptor(CrashlyticsLoggingInterceptor())
            .build()

        return Retrofit.Builder()
            .addConverterFactory(UniversalConverterFactory())
            .client(client)
            .baseUrl(AppEnvironmentPreferences(context).endpointOf(AppEnvironment.Production.raeEndpoint))
            .build()
            .create(TokenApi::class.java)
    }

    fun provideWebApi(
        context: Context,
        tokenRepository: TokenRepository,
        cookieHelper: CookieHelper,
        userAgentProvider: UserAgentProvider,
        sessionManager: SessionManager,
    ): WebApi {
        // With followRedirects(false), a 3xx response is handed back to the WebApi caller with its
        // status and Location header instead of being followed. The other three clients keep
        // OkHttp's default of following redirects.
        val client = OkHttpClient.Builder()
            .readTimeout(WebApiConst.SOCKET_TIMEOUT, TimeUnit.MILLISECONDS)
            .followRedirects(false)
            .addInterceptor(BaseRequestInterceptor())
            .addInterceptor(
                AuthTokenInterceptor(
                    context = context,
                    tokenRepository = tokenRepository,
                    cookieHelper = cookieHelper,
                    sessionManager = sessionManager
                )
            )
            .addInterceptor(InflightRequestCacheInterceptor())
            .addInterceptor(CookieInterceptor(cookieHelper))
            .addInterceptor(UserAgentInterceptor(userAgentProvider))
            .addInterceptor(CrashlyticsLoggingInterceptor())
            .build()
        // Base address is AppEnvironment.Production.webEndpoint (on the preferences' API server).
        return Retrofit.Builder()
            .addConverterFactory(UniversalConverterFactory())
            .client(client)
            .baseUrl(AppEnvironmentPreferences(context).endpointOf(AppEnvironment.Production.webEndpoint))
            .build()
            .create(WebApi::class.java)
    }
}
