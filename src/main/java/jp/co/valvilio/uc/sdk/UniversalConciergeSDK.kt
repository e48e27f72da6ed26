package jp.co.valvilio.uc.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent

import java.lang.ref.WeakReference
import java.net.URI

import jp.co.valvilio.uc.sdk.ui.activity.UniversalConciergeWebActivity
import jp.co.valvilio.uc.sdk.bundle.BundleUpdateManager
import jp.co.valvilio.uc.sdk.config.UCConfig
import jp.co.valvilio.uc.sdk.util.UCLog
import jp.co.valvilio.uc.sdk.core.network.NetworkManager
import jp.co.valvilio.uc.sdk.webview.LocalAssetHandler
import jp.co.valvilio.uc.sdk.webview.UniversalConciergeWebViewManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Process-wide state; init must run before launchWeb, which throws otherwise.
 */
object UniversalConciergeSDK {

    @Volatile
    internal var config: UCConfig? = null

    /**
     * Held weakly, so if nothing else keeps the manager alive it can be collected and later update
     * checks are skipped.
     */
    @Volatile
    private var bundleManagerRef: WeakReference<BundleUpdateManager>? = null

    // Cache data to avoid repeated API calls
    @Volatile
    internal var cachedHostAppData: List<String>? = null

    /**
     * Starts true so the first getHostAppData call fetches.
     */
    @Volatile
    private var cacheStale = true

    // Coroutine scope for SDK operations
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun init(context: Context, config: UCConfig) {
        this.config = config

        // Stop the previous manager first so re-init never leaves two update loops running.
        config.bundleUpdateConfig?.let { bundleConfig ->
            bundleManagerRef?.get()?.stopUpdateCheck()

            // Custom schemes name the asset folder; file, http and https fall back to 'miniapp'
            val appName = try {
                val urlToCheck = config.launchUrl
                val uri = URI(urlToCheck)
                val scheme = uri.scheme?.lowercase()
                    ?: throw IllegalArgumentException("Invalid URL for bundle updates: $urlToCheck")
                when (scheme) {
                    "file", "http", "https" -> throw IllegalArgumentException("Bundle updates are not supported for $scheme URLs: $urlToCheck")
                    else -> scheme
                }
            } catch (e: Exception) {
                UCLog.error("Asset folder extraction failed, using default 'miniapp': ${e.message}", null)
                "miniapp"
            }
            // Application context keeps the manager from holding an Activity.
            val bundleManager =
                BundleUpdateManager(context.applicationContext, bundleConfig, appName)

            bundleManagerRef = WeakReference(bundleManager)

            // Start initial update checks
            bundleManager.startUpdateCheck(checkImmediately = false)

            UCLog.debug("SDK initialized with bundle updates enabled")
        } ?: run {
            // Stop bundle updates if not configured
            bundleManagerRef?.get()?.stopUpdateCheck()
            bundleManagerRef = null
        }

        UCLog.debug("SDK initialized with diagnostics enabled")
    }

    @JvmStatic
    fun launchWeb(context: Context) {
        val sdkConfig = config
            ?: throw IllegalStateException("UniversalConciergeSDK must be initialized with init(UCConfig) before use")

        // Fetch fresh data when launching web (non-blocking)
        config?.let { currentConfig ->
            cacheStale = true
            // Fire-and-forget on IO; the launch does not wait for this data.
            scope.launch {
                try {
                    val newData = currentConfig.hostAppDataProvider.getData()
                    cachedHostAppData = newData
                    cacheStale = false
                    UCLog.debug("Data fetched successfully: ${newData.size} items")
                } catch (e: Exception) {
                    UCLog.error("Failed to fetch data: ${e.message}", e)
                }
            }
        }

        // Check for bundle updates if enough time has elapsed since the last check
        bundleManagerRef?.get()?.let { bundleManager ->
            val checkManager = bundleManager.versionManager
            val preferences = checkManager.preferences
            // A default of 0 means never checked, so the elapsed time is huge and a check runs.
            val lastCheckTime = preferences.getLong("last_version_check_time", 0)
            val currentTime = System.currentTimeMillis()
            val timeSinceLastCheck = currentTime - lastCheckTime
            // With a 6-hour duration, a check 2 hours ago is skipped and one 7 hours ago runs.
            val shouldCheckForUpdates = timeSinceLastCheck >= checkManager.cacheDurationMillis

            if (sdkConfig.diagnosticsEnabled) {
                if (lastCheckTime == 0L) {
                    UCLog.debug("No previous version check found, should check for updates")
                } else {
                    // Integer division truncates: 90 minutes logs as 1 hour.
                    UCLog.debug(
                        "Last check was ${timeSinceLastCheck / (60 * 60 * 1000)} hours ago, should check: $shouldCheckForUpdates"
                    )
                }
            }

            if (shouldCheckForUpdates) {
                UCLog.debug("Starting periodic update check")
                bundleManager.startUpdateCheck(checkImmediately = true)
            } else {
                UCLog.debug("Skipping periodic update check - not enough time elapsed")
            }
        }
        val urlToLoad = sdkConfig.launchUrl

        val schemeType = LocalAssetHandler.getSchemeType(urlToLoad)
        val isValidUrl = when (schemeType) {
            LocalAssetHandler.Companion.SchemeType.HTTPS -> {
                // Additional validation for HTTPS URLs - ensure it has a valid host
                try {
                    URI(urlToLoad).host != null
                } catch (e: Exception) {
                    false
                }
            }

            LocalAssetHandler.Companion.SchemeType.FILE,
            LocalAssetHandler.Companion.SchemeType.CUSTOM -> true
            // Plain HTTP is rejected like an invalid URL.
            LocalAssetHandler.Companion.SchemeType.HTTP, LocalAssetHandler.Companion.SchemeType.INVALID -> false
        }

        if (!isValidUrl) {
            UCLog.error("Launch URL '$urlToLoad' (from UCConfig) is invalid or not HTTPS. Cannot launch.", null)
            throw IllegalStateException("Invalid or non-HTTPS launch URL provided in UCConfig: $urlToLoad")
        }

        // Check if we should show offline screen (for HTTP/HTTPS)
        val isRemoteUrl =
            urlToLoad.startsWith("http://") || urlToLoad.startsWith("https://")

        if (isRemoteUrl && !NetworkManager.isOnline(context)) {
            // Show offline screen instead of navigating to webview
            UCLog.warn("No internet connection detected, showing offline screen for URL: $urlToLoad")
            val activityIntent = Intent(context, UniversalConciergeWebActivity::class.java)
            // Opens a blank page with the error overlay and keeps the real URL for retry.
            activityIntent.putExtra("web_url", "about:blank")
            // Store the intended URL for retry functionality
            activityIntent.putExtra("retry_url", urlToLoad)
            activityIntent.putExtra("show_error_overlay", true)
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // Starting an activity from a non-Activity context needs NEW_TASK or Android throws.
            if (context !is Activity) {
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(activityIntent)
            return
        }

        // Load the page (either file/custom scheme or online HTTP/HTTPS)
        launchWebViewWithUrl(context, urlToLoad)
    }

    private fun launchWebViewWithUrl(context: Context, urlToLoad: String) {
        val sdkConfig = config
            ?: throw IllegalStateException("UniversalConciergeSDK must be initialized with init(UCConfig) before use")

        // Transform URL to use local assets if needed
        val webViewUrl = try {
            // If mapping fails, the untransformed URL is loaded instead.
            LocalAssetHandler.mapToAssetUrl(urlToLoad, sdkConfig.diagnosticsEnabled) { message ->
                UCLog.debug(message)
            }
        } catch (e: Exception) {
            UCLog.error("Failed to transform URL: $urlToLoad", e)
            urlToLoad
        }

        val activityIntent = Intent(context, UniversalConciergeWebActivity::class.java)
        activityIntent.putExtra("web_url", webViewUrl)

        // Bring an existing web activity to the front instead of creating another one
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        if (context !is Activity) {
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(activityIntent)
    }

    /**
     * Clean up SDK resources and reset state
     */
    @JvmStatic
    fun cleanup() {
        bundleManagerRef?.get()?.stopUpdateCheck()
        bundleManagerRef = null

        // Clear WebView state
        UniversalConciergeWebViewManager.clearWebViewState()

        cachedHostAppData = null
        cacheStale = true
        UCLog.debug("SDK cleanup completed")
        // After cleanup, launchWeb throws until init is called again.
        config = null
    }

    /**
     * Clear WebView state so the next launch starts fresh.
     */
    @JvmStatic
    fun clearUCWebViewState() {
        UniversalConciergeWebViewManager.clearWebViewState()
        UCLog.debug("WebView state cleared - next launch will start fresh")
    }

    /**
     * Check if WebView state was preserved for the next launch.
     */
    @JvmStatic
    fun hasPreservedUCWebViewState(): Boolean {
        return UniversalConciergeWebViewManager.hasPreservedState()
    }

    /**
     * Get the latest host app data
     * Returns cached data if available and not stale, otherwise fetches new data
     */
    suspend fun getHostAppData(): List<String> {
        // Uninitialized returns an empty list rather than throwing, unlike launchWeb.
        val config = config ?: return emptyList()

        // Return cached data if available and not stale
        val cached = cachedHostAppData
        // A fresh empty list is still returned from cache.
        if (cached != null && !cacheStale) {
            UCLog.debug("Using cached host app data (${cached.size} items)")
            return cached
        }

        // Fetch fresh data if cache is stale or empty
        return try {
            UCLog.debug("Fetching fresh host app data (cache is stale: $cacheStale)")
            val freshData = config.hostAppDataProvider.getData()
            cachedHostAppData = freshData
            cacheStale = false
            freshData
        } catch (e: Exception) {
            UCLog.error("Failed to get data: ${e.message}", e)
            // Return stale cached data if available, otherwise empty list
            cached ?: emptyList()
        }
    }
}
