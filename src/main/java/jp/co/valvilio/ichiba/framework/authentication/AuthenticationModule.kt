/*
 * Builds the authentication stack by hand: a volley network over the given HTTP stack, a dedicated
 * started request queue on that network, and a LoginManager wired to that queue. Callers pass the
 * network into provideAuthRequestQueue and the queue into provideLoginManager, so the calls run in
 * that order. The LoginManager step reads the environment and token-lifetime preferences and
 * registers three auth providers keyed by AuthType values.
 */
package jp.co.valvilio.ichiba.framework.authentication

import android.content.Context
import com.android.volley.Network
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import jp.co.valvilio.ichiba.framework.api.scope.Scope
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.environment.token.RaeTokenConfigPreferences
import jp.co.valvilio.ichiba.framework.environment.token.UserRaeTokenAccess
import jp.co.valvilio.lib.usersdk.v496.AuthProviderIchibaWeb
import jp.co.valvilio.ichiba.lib.usersdk.v521.AuthLogger
import jp.co.valvilio.ichiba.lib.usersdk.v521.AuthProviderRAE
import jp.co.valvilio.lib.network.volley.ExtendedNetwork
import jp.co.valvilio.sdtd.user.LoginManager

/**
 * Provides objects related to the Authentication module.
 */
object AuthenticationModule {

    private const val AUTH_NAME_NETWORK = "AUTH_NAME_NETWORK"
    private const val AUTH_REQUEST_QUEUE = "AUTH_REQUEST_QUEUE"

    /**
     * Provide a volley Network configured to call the auth endpoints
     */
    fun provideAuthNetwork(httpStack: HurlStack): Network {
        return ExtendedNetwork(httpStack)
    }

    /**
     * Provide a started RequestQueue that is exclusive for auth requests
     */
    fun provideAuthRequestQueue(
        network: Network
    ): RequestQueue {
        // No response cache and a single dispatcher thread, so auth responses are never served
        // from cache and requests run one at a time.
        val requestQueue = RequestQueue(NoCache(), network, 1)
        requestQueue.start()
        return requestQueue
    }

    /**
     * Provide a configured LoginManager.
     */
    fun provideLoginManager(
        context: Context,
        requestQueue: RequestQueue,
        authLogger: AuthLogger
    ): LoginManager {
        val environmentPreferences = AppEnvironmentPreferences(context)
        val appEnvironment = environmentPreferences.appEnvironment
        val userRaeTokenAccess = RaeTokenConfigPreferences(context).userRaeTokenAccess

        // Staging comes from the stored environment, and the providers are registered on the
        // object returned by apply().
        LoginManager.initialize(context)
            .staging(appEnvironment.isStaging)
            .requestQueue(requestQueue)
            .apply()
            .apply {
                // The scope string is Scope.USER with the thirty-day token scope swapped for the
                // stored token-access scope; when the stored choice is ThirtyDays, the string is
                // unchanged.
                loginService.registerAuthProvider(
                    AuthType.Jid.apiValue,
                    AuthProviderRAE.createJapanIdProvider()
                        .domain(environmentPreferences.endpointOf(appEnvironment.raeEndpoint))
                        .client("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")
                        .scopes(Scope.USER.replace(
                            UserRaeTokenAccess.ThirtyDays.scope,
                            userRaeTokenAccess.scope))
                        .authLogger(authLogger)
                        .build()
                )

                loginService.registerAuthProvider(
                    AuthType.RzCookie.apiValue,
                    AuthProviderIchibaWeb.Builder().setLanguage("ja").cookieId("RZ").build()
                )

                // Same as the RZ provider, but with the RA cookie id and token caching turned off.
                loginService.registerAuthProvider(
                    AuthType.RaCookie.apiValue,
                    AuthProviderIchibaWeb.Builder().setLanguage("ja").cookieId("RA").cacheToken(false).build()
                )
            }
        LoginManager.setDebug(false)
        return LoginManager.getInstance()
    }
}
