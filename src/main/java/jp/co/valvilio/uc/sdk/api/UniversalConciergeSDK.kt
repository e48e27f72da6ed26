package jp.co.valvilio.uc.sdk.api

import android.app.Activity
import android.content.Context
import android.content.Intent

import java.net.URI

import jp.co.valvilio.uc.sdk.core.config.ConfigurationManager
import jp.co.valvilio.uc.sdk.core.network.NetworkManager
import jp.co.valvilio.uc.sdk.core.webview.SchemeType
import jp.co.valvilio.uc.sdk.core.webview.UniversalConciergeWebViewManager
import jp.co.valvilio.uc.sdk.core.webview.UrlParser
import jp.co.valvilio.uc.sdk.ui.activity.UniversalConciergeWebActivity
import jp.co.valvilio.uc.sdk.util.UCLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object UniversalConciergeSDK {

    private val configManager = ConfigurationManager()

    // State Management
    @Volatile
    private var cachedHostAppData: List<String>? = null // Stores items of type String

    @Volatile
    private var cacheNeedsRefresh: Boolean = true

    // --- Lifecycle & Configuration Methods ---

    private val dataFetchScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Initializes the Universal Concierge SDK with the provided configuration.
     * This method must be called once before any other SDK functionality is used
     * (e.g., launching the WebView).
     *
     * @param context Application context.
     * @param config The configuration object containing host app data,
     * navigation handlers, and launch URL.
     */
    @JvmStatic
    fun init(context: Context, config: UCConfig) {
        // Replaces any earlier config. Cached host data is kept until the next launchWeb marks it
        // stale.
        configManager.configRef.set(config)
        UCLog.debug("SDK configuration initialized")
        UCLog.debug("SDK initialized")
    }

    /**
     * Asynchronously fetches host app data to populate the cache.
     */
    private fun fetchHostAppDataAsync(config: UCConfig) {
        // Set before the coroutine starts, so no caller sees the old cache as fresh during the
        // fetch.
        cacheNeedsRefresh = true  // Mark cache as stale when fetching new data
        dataFetchScope.launch {
            try {
                val freshData = config.hostAppDataProvider.getData()
                if (configManager.configRef.get() === config) {
                    cachedHostAppData = freshData
                    cacheNeedsRefresh = false  // Cache is now fresh
                }
                UCLog.debug("Data fetched successfully: ${freshData.size} items")
            } catch (e: Exception) {
                // The flag stays true after a failure, so the next getHostAppData call retries the
                // provider.
                UCLog.error("Failed to fetch data: ${e.message}", e)
                // Keep old cached data; the cache stays marked as stale.
            }
        }
    }

    /**
     * Validates if a URL is in a supported format and malformed URLs are rejected.
     */
    private fun isValidUrl(url: String): Boolean {
        return when (UrlParser.classifyScheme(url)) {
            // Custom and file schemes are accepted without further checks. Only HTTPS must parse
            // and carry a host.
            SchemeType.CUSTOM, SchemeType.FILE -> true
            SchemeType.HTTPS -> {
                // For HTTPS, also validate that it's a well-formed URL
                try {
                    // URI throws on malformed input such as spaces, so that input falls to false.
                    // An authority-less form like "https:foo" parses with a null host.
                    val uri = URI(url)
                    uri.host != null  // Must have a host for HTTPS
                } catch (_: Exception) {
                    false
                }
            }
            SchemeType.HTTP -> false
            SchemeType.INVALID -> false
        }
    }

    // --- WebView Launcher ---
    @JvmStatic
    fun launchWeb(context: Context) {
        val config = configManager.configRef.get()
        if (config == null) {
            throw IllegalStateException("UniversalConciergeSDK must be initialized with init(UCConfig) before use")
        }
        // The fetch starts before the URL is checked, so an invalid launch URL still refreshes
        // host data. It also marks the cache stale at once, so a getHostAppData call made while
        // this runs fetches on its own instead of returning old data.
        fetchHostAppDataAsync(config)

        val urlToLaunch: String = config.launchUrl

        // --- Enhanced URL validation ---
        if (!isValidUrl(urlToLaunch)) {
            UCLog.error(
                "Launch URL '$urlToLaunch' (from UCConfig) is invalid " +
                        "or not HTTPS. Cannot launch.",
                null
            )
            throw IllegalStateException(
                "Invalid or non-HTTPS launch URL provided in UCConfig: $urlToLaunch"
            )
        }

        // Network-aware launching
        if (urlToLaunch.startsWith("http://") || urlToLaunch.startsWith("https://")) {
            if (NetworkManager.isOnline(context)) {
                launchWebViewWithUrl(context, urlToLaunch)
            } else {
                showOfflinePageWithOriginalUrl(context, urlToLaunch)
            }
        } else {
            // Non-HTTP(S) URLs bypass network checks - launch directly
            launchWebViewWithUrl(context, urlToLaunch)
        }
    }
    /**
     * Launch WebView with the given URL (transforms if needed)
     */
    private fun launchWebViewWithUrl(context: Context, url: String) {
        val transformedUrl = try {
            UrlParser.transformUrl(url)
        } catch (e: Exception) {
            UCLog.error("Failed to transform URL: $url", e)
            // The activity still opens with the untransformed URL rather than failing the launch.
            url // Fallback to original URL if transform fails
        }

        val intent = Intent(context, UniversalConciergeWebActivity::class.java).apply {
            putExtra("web_url", transformedUrl)
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) // Bring an existing instance to the front

            if (context !is Activity) {
                // Not needed if context is an Activity - it can start activities normally
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Enable launching from non-Activity contexts
            }
        }
        context.startActivity(intent)
    }

    /**
     * Show offline page for the original URL
     */
    private fun showOfflinePageWithOriginalUrl(context: Context, originalUrl: String) {
        UCLog.info("No internet connection detected, showing offline screen for URL: $originalUrl")

        val intent = Intent(context, UniversalConciergeWebActivity::class.java).apply {
            // The page loads nothing. The activity gets the real URL only through retry_url, for
            // reloading once back online.
            putExtra("web_url", "about:blank") // Start with blank page
            putExtra("retry_url", originalUrl) // Pass the original URL for reload functionality
            putExtra("show_error_overlay", true) // Show error page immediately
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

            if (context !is Activity) {
                // Not needed if context is an Activity - it can start activities normally
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        context.startActivity(intent)
    }

    // --- Internal Methods ---

    /**
     * Internal method to get the current configuration.
     * @return The current configuration.
     */
    internal fun getConfig(): UCConfig? {
        return configManager.configRef.get()
    }

    /** The host app data last fetched, or null before the first successful fetch. */
    internal fun getCachedHostAppData(): List<String>? = cachedHostAppData

    /**
     * Internal method to get host app data.
     * Supports caching behavior with cache invalidation based on cacheNeedsRefresh flag.
     *
     * @return The host app data, or the previous cache (or an empty list) if fetching fails
     */
    internal suspend fun getHostAppData(): List<String> {

        val currentConfig = configManager.configRef.get()
        if (currentConfig == null) {
            // Without a config there is no provider, so any cached data is ignored.
            return emptyList()
        }

        val cached = cachedHostAppData

        // Return cache immediately if available and fresh
        if (cached != null && !cacheNeedsRefresh) {
            UCLog.debug("Using cached host app data (${cached.size} items)")
            return cached
        }

        return try {
            UCLog.debug("Fetching fresh host app data (cache is stale: $cacheNeedsRefresh)")

            val freshData = currentConfig.hostAppDataProvider.getData()
            cachedHostAppData = freshData
            cacheNeedsRefresh = false
            freshData
        } catch (e: Exception) {
            UCLog.error("Failed to get data: ${e.message}", e)

            // After a failure the flag stays stale, so every later call retries the provider until
            // one succeeds. Until then, callers get the last good list, or an empty list if none
            // was ever fetched.
            cached ?: emptyList()
        }
    }

    /**
     * Internal method to handle navigation events.
     * @param url The URL to handle
     * @return True if the navigation was handled by the host app, false otherwise.
     */
    internal fun handleNavigation(url: String): Boolean {
        val currentConfig = configManager.configRef.get()
        if (currentConfig == null) {
            return false
        }

        val handler = currentConfig.navigationHandler
        if (handler == null) {
            return false
        }

        return try {
            // Exceptions from host code count as unhandled, so a faulty handler never crashes
            // navigation.
            handler.handleNavigation(url)
        } catch (e: Exception) {
            UCLog.error("Navigation handler failed: ${e.message}", e)
            false
        }
    }

    /**
     * Check if there's preserved WebView state from a previous session.
     * This helps determine if the next launchWeb() call will restore a session.
     *
     * @return true if there's saved WebView state to restore
     */
    @JvmStatic
    fun hasPreservedUCWebViewState(): Boolean {
        return UniversalConciergeWebViewManager.hasPreservedState()
    }

    /**
     * Clear any preserved WebView state to ensure fresh start on next launch.
     * Call this when user should start with a clean slate.
     */
    @JvmStatic
    fun clearUCWebViewState() {
        UniversalConciergeWebViewManager.clearWebViewState()
        UCLog.debug("WebView state cleared - next launch will start fresh")
    }

    /**
     * Clean up resources and clear configuration.
     * Call this method when the SDK is no longer needed, typically during app termination.
     */
    @JvmStatic
    fun cleanup() {
        UniversalConciergeWebViewManager.clearWebViewState()
        cachedHostAppData = null
        cacheNeedsRefresh = true
        // Cleared last. Afterwards, launchWeb throws, getHostAppData returns an empty list, and
        // handleNavigation returns false until init runs again.
        configManager.configRef.set(null)
        UCLog.debug("Configuration cleared")
        UCLog.debug("SDK cleanup completed")
    }

}
