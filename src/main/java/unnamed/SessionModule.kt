/*
 * Factory functions that wire up sign-in. An auth HTTP client is configured for the staging or
 * production environment. A session provider with OpenID scopes is built on that client. The
 * provider then feeds the cookie contracts, both auth clients and the session manager. Since those
 * factories all take the provider, createHttpClient and createSessionProvider must run before
 * them.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.app.ActivityStateProvider
import jp.co.valvilio.ichiba.framework.authentication.ClientID
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import r10.one.auth.AuthClientConfig

internal abstract class SessionModule() {
    companion object {
        fun createTokenContract(sessionProvider: AuthSessionProvider): CookieContract {
            return ServiceClientRegistry(sessionProvider)
        }

        /**
         * Both contract factories take the same provider and differ only in the wrapper type
         * returned.
         */
        fun createSessionContract(sessionProvider: AuthSessionProvider): CookieContract {
            return SessionInfoProvider(sessionProvider)
        }

        fun createGuestAuthClient(
            context: Context,
            sessionProvider: AuthSessionProvider
        ): AuthClient {
            return GuestAuthClient(context, sessionProvider)
        }

        fun createAuthClient(context: Context, sessionProvider: AuthSessionProvider): AuthClient {
            return GatewayTokenProvider(context, sessionProvider)
        }

        fun createSessionManager(
            sessionProvider: AuthSessionProvider,
            tokenContractFactory: ModelProvider,
            loginState: LoginStateHolder,
            cookieContractFactory: ViewModelFactory,
            activityStateProvider: ActivityStateProvider,
            context: Context,
            cookieHelper: CookieHelper,
            trackingRepository: TrackingRepository
        ): SessionManager {
            // Arguments are reordered for the constructor: context comes first and the two
            // contract factories come last.
            return SessionManagerImpl(
                context,
                sessionProvider,
                loginState,
                activityStateProvider,
                cookieHelper,
                trackingRepository,
                tokenContractFactory,
                cookieContractFactory,
            )
        }

        fun createHttpClient(context: Context): AuthSessionManager {
            val preferences = AppEnvironmentPreferences(context)
            val env = preferences.appEnvironment
            val environment =
                if (env.isStaging) {
                    ApiEnvironments.STAGING
                } else {
                    ApiEnvironments.PRODUCTION
                }

            val httpClient = AuthClientConfig().apply {
                environmentProvider = environment
                // The environment's sign-in server, on the API server setting when one is set.
                serviceUrl = preferences.endpointOf(environment.key)
                clientId = ClientID.OMNI.id

                configureClient {
                    disablePresence()
                }
            }.build(context)

            return httpClient
        }

        fun createSessionProvider(client: AuthSessionManager): AuthSessionProvider {
            val builder = SessionRequestBuilder()
            // The scope "openid" marks this as an OpenID Connect request, and profile and email
            // ask for those user claims.
            builder.setScopes(setOf(
                "openid", "profile", "email"
            ))
            // The client and the finished request, with its three scopes, together produce the
            // session provider.
            return createSession(client, builder.build())
        }
    }
}
