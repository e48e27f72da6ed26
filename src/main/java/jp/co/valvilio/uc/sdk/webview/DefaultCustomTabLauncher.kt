package jp.co.valvilio.uc.sdk.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import jp.co.valvilio.uc.sdk.util.UCLog

/**
 * Default implementation of CustomTabLauncher that uses Chrome Custom Tabs.
 * Returns false when no browser can handle the URL or launching fails.
 */
public class DefaultCustomTabLauncher : CustomTabLauncher {
    
    /**
     * Launches a URL in a Chrome Custom Tab from an Activity context.
     */
    override fun launchCustomTab(activity: Activity, url: String): Boolean {
        return try {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setUrlBarHidingEnabled(true)
                .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                .build()
            
            // launchUrl starts the tab from the activity itself, so it opens in the caller's task
            // and needs no extra flags.
            customTabsIntent.launchUrl(activity, Uri.parse(url))
            true
        } catch (e: ActivityNotFoundException) {
            // A device with no app able to view the URL ends up here; the caller gets false.
            UCLog.warn("No browser found to handle URL: $url", e)
            false
        } catch (e: Exception) {
            // Any other launch failure also returns false, but without logging.
            false
        }
    }
    
    /**
     * Launches a URL in a Chrome Custom Tab from a Context.
     * Uses application context and adds FLAG_ACTIVITY_NEW_TASK flag.
     */
    override fun launchCustomTab(context: Context, url: String): Boolean {
        return try {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setUrlBarHidingEnabled(true)
                .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                .build()
            
            // Add FLAG_ACTIVITY_NEW_TASK for non-Activity contexts
            customTabsIntent.intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            
            // Starting from the application context avoids holding on to the caller. This only
            // works because FLAG_ACTIVITY_NEW_TASK was added above; without it startActivity
            // throws from a non-Activity context.
            val appContext = context.applicationContext
            // The URL is set on the intent here because launchUrl, which would set it, is not
            // used.
            customTabsIntent.intent.data = Uri.parse(url)
            appContext.startActivity(customTabsIntent.intent)
            true
        } catch (e: ActivityNotFoundException) {
            UCLog.warn("No browser found to handle URL: $url", e)
            false
        } catch (e: Exception) {
            false
        }
    }
}
