package jp.co.valvilio.uc.sdk.core.webview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLException

import jp.co.valvilio.uc.sdk.api.UniversalConciergeSDK
import jp.co.valvilio.uc.sdk.core.webview.asset.WebViewAssetLoader
import jp.co.valvilio.uc.sdk.ui.activity.UniversalConciergeWebActivity
import jp.co.valvilio.uc.sdk.ui.loading.LoadingIndicatorController
import jp.co.valvilio.uc.sdk.util.UCLog
import jp.co.valvilio.uc.sdk.util.browser.CustomTabLauncher
import jp.co.valvilio.uc.sdk.util.browser.DefaultCustomTabLauncher

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * WebViewClient for the concierge WebView.
 *
 * Handles lifecycle callbacks and shows an error overlay for main frame network and HTTP errors.
 * HTTP status checking of HTTPS pages is performed with HEAD requests in background threads.
 * Navigation to other domains is passed to UniversalConciergeSDK.handleNavigation() or opened in a Custom Tab.
 *
 * This client orchestrates:
 * - Loading indicator visibility
 * - Error overlay display for HTTP 4xx/5xx errors and network failures
 * - The shared error state in [isInErrorState]
 *
 * @param activityContext The activity context
 * @param initialUrl The initial URL to load
 * @param loadingIndicatorController Loading indicator controller for showing loading states
 * @param assetHandler Loader used for local asset requests
 * @param customTabLauncher Launcher used to open external URLs in a Custom Tab
 * @param mainHandler Handler for posting UI updates to main thread
 * @param webviewUserAgent User agent sent with status check requests
 * @param onPageFinishedCallback Optional callback invoked when a page finishes loading
 */
@Suppress("AcronymName") // OkHttp API uses OK prefix
internal class UniversalConciergeWebViewClient(
    private val activityContext: Context,
    private val initialUrl: String,
    private val loadingIndicatorController: LoadingIndicatorController,
    private val assetHandler: WebViewAssetLoader,
    private val customTabLauncher: CustomTabLauncher = DefaultCustomTabLauncher(),
    private val mainHandler: Handler = Handler(Looper.getMainLooper()),
    private val webviewUserAgent: String? = null,
    private val onPageFinishedCallback: (() -> Unit)? = null,
) : WebViewClient() {
    /**
     * This is reset on every page start. It keeps onPageFinished from clearing isInErrorState
     * after a main-frame or status-check failure.
     */
    private var hasHttpError = false

    /** Incremented on every page start so results of earlier status checks are ignored. */
    private var statusCheckGeneration = 0
    private val okHttpClient: OkHttpClient

    /** Builds the HTTP client used for status checks, adding the user agent to each request. */
    private fun createOkHttpClient(): OkHttpClient {
        // Status checks reuse the WebView's user agent when one is given, so the HEAD request
        // looks like the page load to the server.
        val userAgent =
            webviewUserAgent
                ?: "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36 (KHTML, like Gecko) OkHttp/X.Y.Z"
        return OkHttpClient
            .Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(
                object : Interceptor {
                    // Every request goes through this interceptor, and any User-Agent header
                    // already set is replaced.
                    override fun intercept(chain: Interceptor.Chain): Response =
                        chain.proceed(
                            chain
                                .request()
                                .newBuilder()
                                .header("User-Agent", userAgent)
                                .build(),
                        )
                },
            ).build()
    }
    init {
        okHttpClient = createOkHttpClient()
    }

    /**
     * Performs an HTTP HEAD status check in a background thread.
     * 
     * @param url The URL to check for HTTP status
     */
    private fun checkHttpStatus(url: String) {
    // The HEAD request runs on its own thread because network calls on the main thread throw. Each
    // HTTPS page start spawns one thread.
    val generation = statusCheckGeneration
    Thread {
      try {
        val request =
          Request.Builder().url(url).head().build()

        UCLog.debug("Making HEAD request to: $url")
        // This is a second request to the same URL, so the server sees a HEAD in addition to the
        // WebView's own GET.
        val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
        val statusCode = response.code
        // Only the status code is read; closing releases the connection.
        response.close()

        UCLog.debug("Response from $url - Status: $statusCode")

        // Any status of 400 or above shows the overlay, the same threshold as onReceivedHttpError.
        if (statusCode >= 400) {
          UCLog.warn("HTTP error detected - Status: $statusCode, showing error overlay", null)
          // The overlay touches views, so it is posted to the main thread. Without an
          // UniversalConciergeWebActivity nothing is shown.
          mainHandler.post {
            if (generation != statusCheckGeneration) return@post
            hasHttpError = true
            isInErrorState = true
            val activity = activityContext as? UniversalConciergeWebActivity
            activity?.showErrorOverlay()
          }
          return@Thread
        }
        // A successful check clears the shared state only when no page error was detected.
        mainHandler.post {
          if (generation == statusCheckGeneration && !hasHttpError) {
            isInErrorState = false
          }
        }
      } catch (e: Exception) {
        // Classify the error type
        val errorType = when (e) {
          is UnknownHostException -> "NO_INTERNET"
          is SocketTimeoutException -> "TIMEOUT"
          is SSLException -> "SSL_ERROR"
          else -> "NETWORK_ERROR"
        }

        // Any exception here counts as a page error. The classification above only feeds the log.
        UCLog.warn("OkHttp request failed for $url - Type: $errorType, Message: ${e.message}", e)
        mainHandler.post {
          if (generation != statusCheckGeneration) return@post
          hasHttpError = true
          isInErrorState = true
          val activity = activityContext as? UniversalConciergeWebActivity
          activity?.showErrorOverlay()
        }
      }
    }.start()
  }

    /**
     * Unwraps context wrappers to find the Activity.
     */
    private fun findActivity(context: Context): Activity? {
        // This walks baseContext links until it reaches an Activity. It returns null when the
        // chain ends at a context that is not a wrapper.
        var currentContext = context
        while (currentContext is ContextWrapper) {
            if (currentContext is Activity) {
                return currentContext
            }
            currentContext = currentContext.baseContext
        }
        return null
    }

    /**
     * Determines whether a navigation URL has the same host as the initial URL.
     *
     * @param navigationUrl The URL being navigated to
     * @param initialUrl The initial URL provided during SDK initialization
     * @return true if both hosts match, false otherwise or if a URL cannot be parsed
     */
    private fun isSameDomain(navigationUrl: String, initialUrl: String): Boolean {
        // Only hosts are compared, so scheme and port are ignored; http and https on the same host
        // count as the same domain. The comparison is case-sensitive. URLs without a host give
        // null, and two null hosts compare equal.
        return try {
            val navUri = Uri.parse(navigationUrl)
            val initialUri = Uri.parse(initialUrl)
            navUri.host == initialUri.host
        } catch (e: Exception) {
            UCLog.warn("Failed to parse URLs for domain comparison. Navigation: $navigationUrl, Base: $initialUrl", e)
            false
        }
    }

    /**
     * Opens a URL in a Custom Tab.
     * 
     * @param url The URL to open
     * @return true if the URL was successfully opened, false otherwise
     */
    private fun openInCustomTab(url: String): Boolean {
        return try {
            val activity = (activityContext as? Activity) ?: findActivity(activityContext)
            // The activity launch is used only while the activity is alive; otherwise the launcher
            // falls back to the plain context.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                customTabLauncher.launchFromActivity(activity, url)
            } else {
                customTabLauncher.launchFromContext(activityContext, url)
            }
        } catch (e: Exception) {
            UCLog.warn("Failed to open URL in Custom Tab: ${e.message}", e)
            // Returning false from here lets shouldOverrideUrlLoading hand the URL back to the
            // WebView to load.
            false
        }
    }

    /**
     * isInErrorState is shared by every client instance. Status-check results are posted to the
     * main thread before they write it, and the private setter keeps writes inside this class.
     */
    companion object {
        /** Whether the WebView currently shows an error state. */
        @Volatile
        var isInErrorState: Boolean = false
            private set
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        UCLog.debug("onPageFinished - URL: $url, hasHttpError: $hasHttpError")

        // Skip processing for about:blank
        if (url == "about:blank") {
            super.onPageFinished(view, url)
            return
        }

        // Notify the controller that the page has finished loading
        onPageFinishedCallback?.invoke()

        // Keep the error state if a main frame error was detected
        if (!hasHttpError) {
            isInErrorState = false

            // Use Activity as the controller and let it decide what to do
            val activity = activityContext as? UniversalConciergeWebActivity
            activity?.onPageLoaded()
        }

        super.onPageFinished(view, url)
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        UCLog.debug("onPageStarted - URL: $url")
        // This clears the previous page's error so it cannot carry over to the new load.
        hasHttpError = false
        statusCheckGeneration++

        // Skip showing loading indicator for about:blank
        if (url != "about:blank") {
            loadingIndicatorController.showLoadingIndicator()
        }

        // Perform OkHttp status check for HTTPS URLs only
        if (url != null && url.startsWith("https://")) {
            UCLog.debug("Starting OkHttp status check for: $url")
            checkHttpStatus(url)
        }

        super.onPageStarted(view, url, favicon)
    }

    /**
     * Handles main frame (page) errors including network connectivity issues.
     * 
     * Shows an error overlay when a main frame network failure occurs.
     * Non-main frame errors (subframe errors) only get logged.
     * 
     * @param view The WebView that encountered the error
     * @param request The request that failed
     * @param error The error details from the system
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        val url = request?.url?.toString()
        val errorCode = error?.errorCode?.toString() ?: "UNKNOWN"
        UCLog.warn("onReceivedError - URL: $url, ErrorCode: $errorCode, isMainFrame: ${request?.isForMainFrame}", null)

        // Show error overlay for main frame errors (network failures, DNS errors, etc.)
        if (request?.isForMainFrame == true) {
            hasHttpError = true
            isInErrorState = true
            UCLog.info("Showing error overlay for network error - ErrorCode: $errorCode")
            val activity = activityContext as? UniversalConciergeWebActivity
            activity?.showErrorOverlay()
        }
        super.onReceivedError(view, request, error)
    }

    /**
     * Handles HTTP errors for main frame resources (HTTP status codes >= 400).
     * 
     * Shows an error overlay when the main frame receives an HTTP error.
     * 
     * *Note:* Sub-frame HTTP errors (iframes, subresources) only get logged.
     * 
     * @param view The WebView that received the error
     * @param request The request that resulted in the HTTP error
     * @param errorResponse The HTTP response with error status code
     */
    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        val url = request?.url?.toString()
        // A missing response gives 0, which never reaches the 400 threshold.
        val statusCode = errorResponse?.statusCode ?: 0
        UCLog.warn("onReceivedHttpError - URL: $url, Status: $statusCode, isMainFrame: ${request?.isForMainFrame}", null)

        // Show error overlay for any HTTP error in main frame (400+ status codes)
        if (request?.isForMainFrame == true && statusCode >= 400) {
            hasHttpError = true
            isInErrorState = true
            UCLog.info("Showing error overlay for HTTP error - Status: $statusCode")
            val activity = activityContext as? UniversalConciergeWebActivity
            activity?.showErrorOverlay()
        }
        super.onReceivedHttpError(view, request, errorResponse)
    }

    /**
     * Intercepts requests to handle local asset loading.
     * Requests the asset handler can serve are loaded from local assets.
     * Otherwise, let Android handle the request normally.
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        val url = request?.url?.toString() ?: return super.shouldInterceptRequest(view, request)
        // A null result from the asset loader falls through to normal network loading.
        return assetHandler?.handleAssetRequest(url) ?: super.shouldInterceptRequest(view, request)
    }

    /**
     * Handles URL loading within the WebView.
     * 
     * Domain-based navigation filtering with domain comparison:
     * - Same domain as initial URL: Stay within WebView (return false)
     * - Different domain: handled by the SDK or opened in a Custom Tab
     * 
     * @param view The WebView
     * @param request The navigation request
     * @return true if the URL was handled outside the WebView, false if it should be loaded in WebView
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        val url = request.url.toString()
        UCLog.debug("shouldOverrideUrlLoading - URL: $url")

        // Always allow same domain navigations
        if (isSameDomain(url, initialUrl)) {
            return false // Stay in WebView for same-domain content
        }
        
        // Always allow navigation to local asset URLs
        if (assetHandler?.isLocalAssetUrl(url) == true) {
            return false // Allow navigation to local assets
        }
        
        // Allow HTTPS navigation when the initial URL is a local asset URL
        if (url.startsWith("https://") && assetHandler?.isLocalAssetUrl(initialUrl) == true) {
            return false // Allow navigation from local assets to remote content
        }
        
        // Try to handle navigation through UniversalConciergeSDK
        if (UniversalConciergeSDK.handleNavigation(url)) {
            return true // The SDK handled the navigation
        }
        
        // Open in Custom Tab for external content
        return openInCustomTab(url)
    }
}
