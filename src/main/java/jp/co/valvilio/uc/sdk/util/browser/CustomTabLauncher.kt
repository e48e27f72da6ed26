package jp.co.valvilio.uc.sdk.util.browser

import android.app.Activity
import android.content.Context

/**
 * Abstraction for launching URLs in a Chrome Custom Tab.
 */
interface CustomTabLauncher {

    /**
     * Launches the given [url] in a Chrome Custom Tab from an [Activity] context.
     *
     * @param activity The activity to launch the Custom Tab from.
     * @param url The web URL to display.
     * @return `true` if the Custom Tab was launched.
     */
    fun launchFromActivity(activity: Activity, url: String): Boolean

    /**
     * Launches the given [url] in a Chrome Custom Tab from a general [Context].
     *
     * @param context The context to launch the Custom Tab from.
     * @param url The web URL to display.
     * @return `true` if the Custom Tab was launched.
     */
    fun launchFromContext(context: Context, url: String): Boolean
}
