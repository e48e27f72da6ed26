package jp.co.valvilio.uc.sdk.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import jp.co.valvilio.uc.sdk.UniversalConciergeSDK
import jp.co.valvilio.uc.sdk.bridge.UniversalConciergeBridge
import jp.co.valvilio.uc.sdk.util.UCLog

/**
 * Manages the lifecycle of a cached WebView and its JavaScript bridge.
 *
 * Caches both the [WebView] instance and [UniversalConciergeBridge] so they can be reused.
 */
@SuppressLint("StaticFieldLeak")
internal object UniversalConciergeWebViewManager {

    private var webViewInstance: WebView? = null
    private var bridgeInstance: UniversalConciergeBridge? = null
    private var currentPwaUrl: String? = null
    private var closeWebViewCallback: (() -> Unit)? = null

    /**
     * Appends host app identification to the WebView's user agent.
     */
    private fun appendUserAgentSuffix(originalUserAgent: String): String {
        // Try to get version from cached host app data, fallback to default if not available
        val appVersion = try {
            val hostData = UniversalConciergeSDK.cachedHostAppData
            hostData?.find {
                // The limit of 2 keeps any "=" inside the value. An entry like " host-version =
                // 14.0.1" matches on its trimmed key and yields "14.0.1".
                val parts = it.split("=", limit = 2)
                parts.size == 2 && parts[0].trim() == "host-version"
            }
                ?.substringAfter("=")
                ?.trim() ?: "13.8.9" // Fallback to default version
        } catch (exception: Exception) {
            // Use default version if there's an error getting the cached data
            UCLog.error("Failed to get host app version from cached data", exception)
            "13.8.9"
        }

        // The suffix is added after a single space, so the platform's original user agent stays
        // intact in front of it.
        return "$originalUserAgent IchibaApp-jp.co.valvilio.android/$appVersion"
    }

    private fun clearAndDestroyWebView() {
        // The bridge is unbound before the WebView is torn down.
        bridgeInstance?.unbindFromActivity()

        webViewInstance?.let { webView ->
            webView.removeJavascriptInterface("UniversalConciergeBridge")
            webView.clearHistory()
            webView.clearCache(true)
            // CookieManager and WebStorage are process-wide, so this clears cookies and storage
            // for every WebView in the app, not only the cached one.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            webView.clearFormData()
            WebStorage.getInstance().deleteAllData()

            // The WebView is destroyed last, after all clearing calls on it. All fields are then
            // nulled so the destroyed instance is never reused.
            webView.destroy()
        }

        webViewInstance = null
        bridgeInstance = null
        currentPwaUrl = null

        // After clearing, requestCloseWebView does nothing until a callback is registered again.
        closeWebViewCallback = null
        UCLog.debug("WebView instance cleared and destroyed.")
    }

    /**
     * Clears all cached WebView state, destroying the WebView instance and bridge.
     * Posts the work to the main thread.
     */
    internal fun clearWebViewState() {
        // Teardown runs on the main thread because WebView calls must happen there. Until the
        // posted work runs, hasPreservedState still returns true.
        Handler(Looper.getMainLooper()).post {
            clearAndDestroyWebView()
        }
    }

    /**
     * Checks if a WebView instance is preserved from a previous session.
     *
     * @return True if a WebView instance exists, false otherwise.
     */
    internal fun hasPreservedState(): Boolean {
        return webViewInstance != null
    }

    /**
     * Requests closure of the WebView. Invokes the registered callback on the main thread.
     * No-op if no callback has been registered.
     */
    internal fun requestCloseWebView() {
        // The callback is read when the posted work runs, not when it is posted.
        Handler(Looper.getMainLooper()).post {
            closeWebViewCallback?.invoke()
        }
    }

    /**
     * Registers a callback to be invoked when [requestCloseWebView] is called.
     *
     * @param callback The callback to invoke when the WebView should be closed.
     */
    internal fun setCloseWebViewCallback(callback: (() -> Unit)?) {
        closeWebViewCallback = callback
    }

    /**
     * Gets or creates the WebView and bridge for the given PWA URL.
     *
     * If the PWA URL has changed, reconfigures the existing WebView with a new client
     * and reloads the URL. If no WebView exists, creates a new one.
     *
     * @param context Application context.
     * @param initialUrl The URL of the PWA to load.
     * @param loadingIndicatorController Controller for loading indicator state.
     * @return Pair of (WebView, UniversalConciergeBridge).
     */
    internal fun getOrCreateWebViewAndBridge(
        context: Context,
        initialUrl: String,
        loadingIndicatorController: LoadingIndicatorController
    ): Pair<WebView, UniversalConciergeBridge> {
        // An empty URL is thrown as an internal error rather than loaded.
        if (initialUrl.isEmpty()) {
            // Log internal SDK error for an invalid empty URL reaching here
            Log.e(
                "UniversalConciergeSDK",
                "WebViewManager: Empty URL received. Internal SDK error.",
            )
            throw IllegalStateException("Empty URL passed to WebViewManager. This should not happen after SDK validation.")
        }

        // Create LocalAssetHandler upfront as it's needed for both new and existing WebViews
        val hideSetting = UniversalConciergeSDK.config?.diagnosticsEnabled == true
        // hideSetting is false when config is null.
        val localAssetHandler = LocalAssetHandler(initialUrl, context, hideSetting)

        val existingWebView = webViewInstance
        val webView = if (existingWebView == null) {
            // The application context is used so the cached WebView does not hold on to an
            // Activity.
            WebView(context.applicationContext).apply {
                setupWebViewSettings(this)
                // This is read after setupWebViewSettings, so it already includes the host app
                // suffix.
                val userAgent = settings.userAgentString

                val newBridge = UniversalConciergeBridge(this)
                addJavascriptInterface(newBridge, "UniversalConciergeBridge")

                // This is set before loadUrl so that onReady finds the bridge.
                bridgeInstance = newBridge

                webViewClient = UniversalConciergeWebViewClient(
                    activityContext = context,
                    initialUrl = initialUrl,
                    loadingIndicatorController = loadingIndicatorController,
                    assetHandler = localAssetHandler,
                    webviewUserAgent = userAgent,
                    onPageFinishedCallback = {
                        bridgeInstance?.injectFeatureFlags()
                    }
                )

                loadUrl(initialUrl)

                webViewInstance = this
                currentPwaUrl = initialUrl
            }
        } else {
            existingWebView.apply {
                val userAgent = settings.userAgentString

                val updatedClient = UniversalConciergeWebViewClient(
                    activityContext = context,
                    initialUrl = initialUrl,
                    loadingIndicatorController = loadingIndicatorController,
                    assetHandler = localAssetHandler,
                    webviewUserAgent = userAgent,
                    onPageFinishedCallback = {
                        bridgeInstance?.injectFeatureFlags()
                    }
                )
                // The client is replaced on every call, so the newest loading indicator controller
                // and URL take over even when no reload happens.
                webViewClient = updatedClient

                // Reload only if neither the tracked URL nor the current page matches the requested URL
                if (currentPwaUrl != initialUrl && this.url != initialUrl) {
                    loadUrl(initialUrl)
                    currentPwaUrl = initialUrl
                }
                // Flags are injected directly because a reused page may already be loaded.
                bridgeInstance?.injectFeatureFlags()
            }
        }

        // The call throws rather than return a WebView without its bridge.
        val bridge = bridgeInstance ?: throw IllegalStateException("Internal error: bridgeInstance should not be null after WebView creation")

        return Pair(webView, bridge)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewSettings(webView: WebView) {
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        // Pages cannot load http subresources.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        // Append host app version to user agent
        val originalUserAgent = webSettings.userAgentString
        webSettings.userAgentString = appendUserAgentSuffix(originalUserAgent)
    }

}
