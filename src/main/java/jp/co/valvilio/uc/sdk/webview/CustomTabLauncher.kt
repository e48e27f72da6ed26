package jp.co.valvilio.uc.sdk.webview

import android.app.Activity
import android.content.Context

/**
 * Interface for launching URLs in Chrome Custom Tabs.
 */
public interface CustomTabLauncher {
    /**
     * Launches a URL in a Chrome Custom Tab from an Activity context.
     *
     * @param activity The activity context for launching the Custom Tab
     * @param url The URL to launch in the Custom Tab
     * @return true if the Custom Tab was launched successfully, false otherwise
     */
    public fun launchCustomTab(activity: Activity, url: String): Boolean
    
    /**
     * Launches a URL in a Chrome Custom Tab from a Context.
     * Uses application context and adds FLAG_ACTIVITY_NEW_TASK flag.
     *
     * @param context The context for launching the Custom Tab
     * @param url The URL to launch in the Custom Tab
     * @return true if the Custom Tab was launched successfully, false otherwise
     */
    public fun launchCustomTab(context: Context, url: String): Boolean
}
