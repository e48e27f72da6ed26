package jp.co.valvilio.uc.sdk.core.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import androidx.annotation.VisibleForTesting
import java.io.File
import jp.co.valvilio.uc.sdk.api.UniversalConciergeSDK
import jp.co.valvilio.uc.sdk.core.bridge.UniversalConciergeBridge
import jp.co.valvilio.uc.sdk.core.webview.asset.AssetSourceProvider
import jp.co.valvilio.uc.sdk.core.webview.asset.WebViewAssetLoader
import jp.co.valvilio.uc.sdk.ui.loading.LoadingIndicatorController
import jp.co.valvilio.uc.sdk.util.UCLog

/**
 * Singleton manager for WebView and JavaScript bridge instances.
 * This ensures that the WebView instance and all its listeners persist
 * across activity re-creations.
 */
@SuppressLint("StaticFieldLeak") // The WebView must survive Activity recreation
object UniversalConciergeWebViewManager {
    private var webViewInstance: android.webkit.WebView? = null
    private var bridgeInstance: UniversalConciergeBridge? = null
    private var currentPwaUrl: String? = null
    private var closeWebViewCallback: (() -> Unit)? = null

    /**
     * Append the host app version to the existing user agent following the pattern: APP_NAME/VERSION
     *
     * @param originalUserAgent Original user agent from WebView
     * @return Updated user agent with the host app version appended
     */
    private fun appendUserAgentSuffix(originalUserAgent: String): String {
        // Extract host app version from cached session data
        val hostAppVersion = try {
            UniversalConciergeSDK.getCachedHostAppData()
                ?.firstOrNull { it.split("=", limit = 2).let { parts -> parts.size == 2 && parts[0].trim() == "host-version" } }
                ?.let { it.substringAfter("=").trim() }
                ?: "13.8.9"
        } catch (e: Exception) {
            UCLog.warn("Failed to get host app version from cached data", e)
            "13.8.9"
        }

        return "$originalUserAgent ShopApp-example.shop.android/$hostAppVersion"
    }

    /**
     * Gets or creates the WebView and JavaScript bridge instances.
     * If the instances already exist (from a previous activity), they are reused,
     * and the WebViewClient is replaced with one created for the new context.
     */
    internal fun getOrCreateWebViewAndBridge(
        context: Context,
        initialUrl: String,
        loadingIndicatorController: LoadingIndicatorController,
        assetSourceProvider: AssetSourceProvider? = null
    ): Pair<android.webkit.WebView, UniversalConciergeBridge> {
        if (initialUrl.isEmpty()) {
            UCLog.error("WebViewManager: Empty URL received. Internal SDK error.")
            throw IllegalStateException("Empty URL passed to WebViewManager. This should not happen after SDK validation.")
        }

        // Checks if this is first launch or after process death
        if (webViewInstance == null) {
            UCLog.debug("WebViewManager: webViewInstance is null (first launch or after process death)")

            // Clear Service Worker cache to ensure fresh files are loaded
            clearServiceWorkerCache(context)
        }

        // Create the local asset loader for the initial URL.
        val assetLoader = WebViewAssetLoader(
            initialUrl = initialUrl,
            context = context,
            assetSourceProvider = assetSourceProvider
        )

        // Lazily create the WebView and bridge only if they don't exist.
        var isFirstCreation = false
        val webView = webViewInstance ?: run {
            isFirstCreation = true
            android.webkit.WebView(context.applicationContext).also { view ->

                setupWebViewSettings(view)

                // Extract the base user agent from the new WebView
                val baseUserAgent = view.settings.userAgentString

                // Create and add the JavaScript bridge
                val bridge = UniversalConciergeBridge(view)
                view.addJavascriptInterface(bridge, "UniversalConciergeBridge")
                bridgeInstance = bridge

                // Set the WebViewClient. Its callback re-injects the feature flags through the bridge.
                view.webViewClient = UniversalConciergeWebViewClient(
                    activityContext = context,
                    initialUrl = initialUrl,
                    loadingIndicatorController = loadingIndicatorController,
                    assetHandler = assetLoader,
                    webviewUserAgent = baseUserAgent,
                ) {
                    bridgeInstance?.injectFeatureFlags()
                }

                // Load the initial URL.
                view.loadUrl(initialUrl)

                // Store the instances in their fields
                webViewInstance = view
                currentPwaUrl = initialUrl
            }
        }

        // For subsequent activity re-creations (not the first creation), we must update the WebViewClient
        // with a new instance created for the current context.
        if (!isFirstCreation) {
            // Extract the base user agent from the existing WebView
            val baseUserAgent = webView.settings.userAgentString

            webView.webViewClient = UniversalConciergeWebViewClient(
                activityContext = context,
                initialUrl = initialUrl,
                loadingIndicatorController = loadingIndicatorController,
                assetHandler = assetLoader,
                webviewUserAgent = baseUserAgent,
            ) {
                bridgeInstance?.injectFeatureFlags()
            }

            // Reload the URL if it has changed.
            if (currentPwaUrl != initialUrl && webView.url != initialUrl) {
                webView.loadUrl(initialUrl)
                currentPwaUrl = initialUrl
            }
            // Re-inject the feature flags into the page.
            bridgeInstance?.injectFeatureFlags()
        }

        // Return the singleton instances; the bridge is set whenever the WebView was created.
        return Pair(
            webView,
            bridgeInstance
                ?: error("Internal error: bridgeInstance should not be null after WebView creation")
        )
    }

    /**
     * Clears the Service Worker cache from the WebView
     * This ensures fresh files are loaded from assets instead of cached versions
     */
    private fun clearServiceWorkerCache(context: Context) {
        try {
            UCLog.debug("WebViewManager: Clearing Service Worker cache")
            val paths = getServiceWorkerCachePaths(context.applicationContext)

            if (!clearCacheFromPaths(paths)) {
                UCLog.debug("WebViewManager: No Service Worker cache found")
            }
        } catch (e: Exception) {
            UCLog.warn("WebViewManager: Error clearing Service Worker cache: ${e.message}", e)
        }
    }

    /**
     * Attempts to clear cache from the first existing path in the provided list.
     * Returns true if that directory was successfully deleted.
     */
    @VisibleForTesting
    internal fun clearCacheFromPaths(cachePaths: List<File>): Boolean {
        val cacheDir = cachePaths.find { it.exists() }
        if (cacheDir != null) {
            val deleted = cacheDir.deleteRecursively()
            if (deleted) {
                UCLog.debug("WebViewManager: Service Worker cache cleared at: ${cacheDir.absolutePath}")
            } else {
                UCLog.warn("WebViewManager: Failed to clear cache at: ${cacheDir.absolutePath}", null)
            }
            return deleted
        }
        return false
    }

    /**
     * Returns common paths for Service Worker cache based on Android package structure.
     * Covers typical Android WebView cache locations.
     */
    @VisibleForTesting
    internal fun getServiceWorkerCachePaths(context: Context): List<File> = listOf(
        // <cache>/WebView/Default/Service Worker
        File(context.cacheDir, "WebView/Default/Service Worker"),

        // Lowercase "webview" variant
        File(context.cacheDir, "webview/Default/Service Worker"),

        // <data dir>/cache/WebView/Default/Service Worker
        File(context.cacheDir.parent, "cache/WebView/Default/Service Worker"),

        // <data dir>/app_webview/Default/Service Worker
        File(context.cacheDir.parent, "app_webview/Default/Service Worker")
    )

    /**
     * Checks if the WebView instance exists and is preserved from a previous activity instance.
     *
     * @return true if WebView instance exists, false otherwise
     */
    internal fun hasPreservedState(): Boolean {
        return webViewInstance != null
    }

    /**
     * Requests the WebView to be closed by invoking the registered callback
     * (e.g., `activity.finish()`) on the main thread.
     */
    internal fun requestCloseWebView() {
        Handler(Looper.getMainLooper()).post {
            closeWebViewCallback?.invoke()
        }
    }

    /**
     * Sets a callback that will be invoked when the WebView needs to be closed.
     * This allows an activity to register itself to be finished when needed.
     *
     * @param callback The lambda to execute for closing, or null to unregister.
     */
    internal fun setCloseWebViewCallback(callback: (() -> Unit)?) {
        this.closeWebViewCallback = callback
    }

    /**
     * Clears and destroys the WebView instance and its state.
     */
    internal fun clearWebViewState() {
        // Post to the main thread to ensure all WebView operations are safe.
        Handler(Looper.getMainLooper()).post {
            clearAndDestroyWebView()
        }
    }

    private fun clearAndDestroyWebView() {
        // Unbind bridge from activity before cleanup to avoid memory leaks.
        bridgeInstance?.unbindFromActivity()

        webViewInstance?.let { webView ->
            // Remove the JavaScript interface to prevent calls and release references to the bridge,
            // allowing it to be garbage collected.
            webView.removeJavascriptInterface("UniversalConciergeBridge")

            // Clear navigation and resource history
            webView.clearHistory()
            webView.clearCache(true)

            // Clear all cookies
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()

            // Clear form data and local storage
            webView.clearFormData()
            WebStorage.getInstance().deleteAllData()

            // Finally, destroy the WebView instance to release all native resources.
            webView.destroy()
        }

        // After cleaning and destroying, nullify the static references.
        // This is crucial to prevent using a destroyed instance on the next launch
        // and to break any lingering references that could cause a memory leak.
        webViewInstance = null
        bridgeInstance = null
        currentPwaUrl = null
        closeWebViewCallback = null

        UCLog.debug("WebView instance cleared and destroyed.")
    }

    /**
     * Configures the provided WebView with its essential settings.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewSettings(webView: android.webkit.WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            cacheMode = WebSettings.LOAD_DEFAULT

            // Append custom version to existing user agent to preserve defaults
            userAgentString = appendUserAgentSuffix(userAgentString)
        }
    }
}
