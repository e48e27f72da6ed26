package jp.co.valvilio.ichiba.config.app

import android.content.Context
import jp.co.valvilio.ichiba.config.environment.AppEnvironment

/**
 * The app's server environment, as the Dagger 2 screens read it (Production, the one the app
 * ships with).
 */
class AppConfigPreferences(context: Context) {

    val environment: AppEnvironment = AppEnvironment.Production

    /**
     * The configuration endpoints of the environment.
     */
    fun getAppConfig(): AppEnvironment = environment
}
