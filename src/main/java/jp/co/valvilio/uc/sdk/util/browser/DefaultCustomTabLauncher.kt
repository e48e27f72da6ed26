/*
 * Opens URLs in Chrome Custom Tabs with the page title shown, the URL bar hiding on scroll and
 * sharing turned on, and reports success as a Boolean instead of throwing. Both methods build the
 * same intent and differ only in how it is started.
 */
package jp.co.valvilio.uc.sdk.util.browser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import jp.co.valvilio.uc.sdk.util.UCLog

/**
 * Default [CustomTabLauncher] implementation that opens URLs in Chrome Custom Tabs.
 */
class DefaultCustomTabLauncher : CustomTabLauncher {

    /**
     * Starts the tab from the activity itself, so no task flag is needed; a missing browser is
     * logged as a warning and gives false, and any other exception gives false without logging.
     */
    override fun launchFromActivity(activity: Activity, url: String): Boolean =
        try {
            CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setUrlBarHidingEnabled(true)
                .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                .build()
                .launchUrl(activity, Uri.parse(url))
            true
        } catch (e: ActivityNotFoundException) {
            UCLog.warn("No browser found to handle URL: $url", e)
            false
        } catch (_: Exception) {
            false
        }

    override fun launchFromContext(context: Context, url: String): Boolean =
        try {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setUrlBarHidingEnabled(true)
                .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                .build()
            // The application context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.applicationContext.startActivity(
                customTabsIntent.intent.setData(Uri.parse(url))
            )
            true
        } catch (e: ActivityNotFoundException) {
            UCLog.warn("No browser found to handle URL: $url", e)
            false
        } catch (_: Exception) {
            false
        }
}
