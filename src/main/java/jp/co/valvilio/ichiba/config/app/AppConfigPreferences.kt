package jp.co.valvilio.ichiba.config.app

import android.content.Context
import jp.co.valvilio.ichiba.config.environment.AppEnvironment
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences

/**
 * The app's server environment, as the older generations read it (Production, the one the app
 * ships with), and the server their endpoints are reached at (the app's own API setting).
 */
class AppConfigPreferences(context: Context) {

    private val environmentPreferences = AppEnvironmentPreferences(context)

    val environment: AppEnvironment = AppEnvironment.Production

    /**
     * The configuration endpoints of the environment.
     */
    fun getAppConfig(): AppEnvironment = environment

    /**
     * [endpoint] at the server of the app's API setting ([AppEnvironmentPreferences.endpointOf]).
     */
    fun endpointOf(endpoint: String): String = environmentPreferences.endpointOf(endpoint)
}
