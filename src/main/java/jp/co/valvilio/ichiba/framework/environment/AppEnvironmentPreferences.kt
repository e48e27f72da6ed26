package jp.co.valvilio.ichiba.framework.environment

import android.content.Context

class AppEnvironmentPreferences(context: Context) {

    /**
     * Always Production; the context parameter is never read.
     */
    val appEnvironment: AppEnvironment = AppEnvironment.Production
}
