/*
 * Builds a gateway token client. Each createApiClient call wraps the session provider in a fetcher
 * factory and targets the staging or production catalogue audience, chosen by the environment. It
 * also requests a fixed set of push-registration, deny-type and SDK scopes.
 */
package unnamed

import android.content.Context

import jp.co.valvilio.ichiba.framework.environment.AppEnvironment
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences

class GatewayTokenProvider(
    private val context: Context,
    private val sessionProvider: AuthSessionProvider
) : GatewayAuthClient {
    /**
     * This is read once at construction, so this instance never sees a later environment change.
     */
    private val environment: AppEnvironment = AppEnvironmentPreferences(context).appEnvironment

    override fun createApiClient(): TokenListener {
        return SessionFetcherFactories(sessionProvider)
            .configure {
                it.audience = if (environment.isStaging) {
                    "https://stg.api-catalogue.gateway-api.example"
                } else {
                    "https://prod.api-catalogue.gateway-api.example"
                }
                it.scopes = setOf(
                    "pnp_android_register",
                    "pnp_android_unregister",
                    "pnp_android_denytype_check",
                    "pnp_android_denytype_update",
                    "pitari_sdk"
                )
            }.create()
    }
}
