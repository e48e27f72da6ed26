package jp.co.valvilio.ichiba.config.app

import android.content.Context
import jp.co.valvilio.ichiba.config.environment.AppEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The app's server environment, as the older generations read it (Production, the one the app
 * ships with), and the server their endpoints are reached at.
 */
class AppConfigPreferences(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val environment: AppEnvironment = AppEnvironment.Production

    /**
     * The configuration endpoints of the environment.
     */
    fun getAppConfig(): AppEnvironment = environment

    /**
     * The server (scheme, host and port, such as a server on this machine) that the older
     * generations' endpoints are reached at in place of the environment's own hosts; null keeps
     * each endpoint as it is.
     */
    var apiServer: String?
        get() = preferences.getString(KEY_API_SERVER, null)
        set(value) = preferences.edit().putString(KEY_API_SERVER, value).apply()

    /**
     * [endpoint] with the scheme, host and port of [apiServer] when that is set; its path stays.
     */
    fun endpointOf(endpoint: String): String {
        val server = apiServer?.toHttpUrlOrNull() ?: return endpoint
        return endpoint.toHttpUrl().newBuilder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .build()
            .toString()
    }

    companion object {
        private const val PREFERENCES_NAME = "app_config"
        private const val KEY_API_SERVER = "api_server"
    }
}
