package jp.co.valvilio.uc.sdk.webview

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.util.concurrent.TimeUnit

import jp.co.valvilio.uc.sdk.UniversalConciergeSDK
import jp.co.valvilio.uc.sdk.ui.activity.UniversalConciergeWebActivity
import jp.co.valvilio.uc.sdk.util.UCLog

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * WebViewClient for Universal Concierge SDK.
 * 
 * Handles navigation and routes requests through LocalAssetHandler.
 */
class UniversalConciergeWebViewClient(
    private val activityContext: Context,
    private val initialUrl: String,
    private val loadingIndicatorController: LoadingIndicatorController,
    private val assetHandler: LocalAssetHandler,
    private val customTabLauncher: CustomTabLauncher = DefaultCustomTabLauncher(),
    private val mainHandler: Handler = Handler(Looper.getMainLooper()),
    private val webviewUserAgent: String? = null,
    private val onPageFinishedCallback: (() -> Unit)? = null
) : WebViewClient() {
    
    // Track if current page has HTTP error (using OkHttp detection)
    private var hasHttpError = false
    
    // Counts page loads on the main thread so a HEAD result can be matched to its own page
    private var checkGeneration = 0
    
    // Companion object to share error state across instances
    companion object {
        /**
         * Shared by every instance. HEAD-request results are posted to the main thread before they
         * write it.
         */
        @Volatile
        var isInErrorState = false
    }
    
    // OkHttp client for HTTP error detection
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val originalRequest = chain.request()
            // This sends the WebView's user agent when one is given, so the HEAD request looks
            // like the page load to the server.
            val userAgent = webviewUserAgent ?: "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36 (KHTML, like Gecko) OkHttp/X.Y.Z"
            val newRequest = originalRequest.newBuilder()
                .header("User-Agent", userAgent)
                .build()
            chain.proceed(newRequest)
        }
        .build()
    
    /**
     * Check HTTP status with a HEAD request on a background thread
     */
    private fun checkHttpStatus(url: String) {
        // Networking is not allowed on the main thread, so the HEAD check runs on its own thread
        // and reaches the UI only through mainHandler.
        val generation = checkGeneration
        Thread {
            try {
                val request = Request.Builder()
                    .url(url)
                    .head()
                    .build()
                
                UCLog.debug("Making HEAD request to: $url")
                val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
                val statusCode = response.code
                response.close()
                
                UCLog.debug("Response from $url - Status: $statusCode")
                
                // Check if HTTP error (4xx/5xx)
                if (statusCode >= 400) {
                    // The HEAD check can finish after onPageFinished has already run, so the
                    // overlay may appear on a page that has finished loading.
                    UCLog.error("HTTP error detected - Status: $statusCode, showing error overlay", null)
                    
                    // showErrorOverlay is a UI call, so it is posted to the main thread.
                    mainHandler.post {
                        if (generation != checkGeneration) return@post
                        hasHttpError = true
                        isInErrorState = true
                        val activity = activityContext as? UniversalConciergeWebActivity
                        activity?.showErrorOverlay()
                    }
                } else {
                    // Status below 400 - clear error state
                    mainHandler.post {
                        if (generation == checkGeneration && !hasHttpError) isInErrorState = false
                    }
                }
            } catch (e: Exception) {
                // Any failure, including DNS, timeout or TLS errors, is treated like a 4xx/5xx
                // status.
                val errorType = when (e) {
                    is java.net.UnknownHostException -> "NO_INTERNET"
                    is java.net.SocketTimeoutException -> "TIMEOUT"
                    is javax.net.ssl.SSLException -> "SSL_ERROR"
                    else -> "NETWORK_ERROR"
                }
                UCLog.error("OkHttp request failed for $url - Type: $errorType, Message: ${e.message}", e)
                
                mainHandler.post {
                    if (generation != checkGeneration) return@post
                    hasHttpError = true
                    isInErrorState = true  // Also set error state for network exceptions
                    val activity = activityContext as? UniversalConciergeWebActivity
                    activity?.showErrorOverlay()
                }
            }
        }.start()
    }
    
    /**
     * This unwraps nested ContextWrappers, such as a themed wrapper, to reach the Activity. It
     * returns null if the chain ends in a non-wrapper context.
     */
    private fun findActivity(context: Context): android.app.Activity? {
        var ctx: Context? = context
        while (ctx is android.content.ContextWrapper) {
            if (ctx is android.app.Activity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        return null
    }
    
    /**
     * Check if a URL has the same host as the base URL.
     * Used to determine if intra-domain navigation should happen in WebView.
     * 
     * @param navigationUrl The URL to check
     * @param baseUrl The URL to compare against
     * @return true if in same domain, false otherwise
     */
    private fun isSameDomain(navigationUrl: String, baseUrl: String): Boolean {
        return try {
            // A relative or hostless URL gives a null host, and two null hosts compare equal, so
            // two hostless URLs count as the same domain.
            val navigationDomain = Uri.parse(navigationUrl).host
            val baseDomain = Uri.parse(baseUrl).host
            navigationDomain == baseDomain
        } catch (e: Exception) {
            UCLog.error("Failed to parse URLs for domain comparison. Navigation: $navigationUrl, Base: $baseUrl", e)
            false
        }
    }
    
    /**
     * Open URL in external browser using Custom Tab.
     * 
     * @param url The URL to open
     * @return true if successful, false otherwise
     */
    private fun openInCustomTab(url: String): Boolean {
        return try {

            val activity = activityContext as? android.app.Activity
                ?: findActivity(activityContext)

            // A finishing or destroyed Activity is not used; the launch falls back to the original
            // context.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                customTabLauncher.launchCustomTab(activity, url)
            } else {
                customTabLauncher.launchCustomTab(activityContext, url)
            }

        } catch (e: Exception) {
            UCLog.error("Failed to open URL in Custom Tab: ${e.message}", e)
            // Returning false tells the WebView to load the URL itself, so an external link whose
            // Custom Tab launch fails opens inside the WebView.
            false
        }
    }
    
    override fun onPageFinished(view: WebView?, url: String?) {
        UCLog.debug("onPageFinished - URL: $url, hasHttpError: $hasHttpError")

        // Skip loading indicator management for about:blank pages
        if (url == "about:blank") {
            super.onPageFinished(view, url)
            return
        }

        // The callback runs even when an error was detected for this page.
        onPageFinishedCallback?.invoke()

        // Only hide loading and error states if no HTTP error occurred
        if (!hasHttpError) {
            isInErrorState = false  // Clear error state on successful page load
            val activity = activityContext as? UniversalConciergeWebActivity
            activity?.hideLoadingIndicator()
        }
        super.onPageFinished(view, url)
    }
    
    override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
        UCLog.debug("onPageStarted - URL: $url")
        // Reset error flag for new page load
        hasHttpError = false
        checkGeneration++
        // Show loading indicator when page starts loading (except for about:blank)
        if (url != "about:blank") {
            loadingIndicatorController.showLoadingIndicator()
        }
        
        // Start OkHttp status check for HTTPS URLs
        if (url?.startsWith("https://") == true) {
            UCLog.debug("Starting OkHttp status check for: $url")
            checkHttpStatus(url)
        }
        
        super.onPageStarted(view, url, favicon)
    }
    
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        val url = request?.url?.toString()
        val errorCode = error?.errorCode?.toString() ?: "UNKNOWN"
        UCLog.error("onReceivedError - URL: $url, ErrorCode: $errorCode, isMainFrame: ${request?.isForMainFrame}", null)
        
        // Only handle main frame errors
        if (request?.isForMainFrame == true) {
            hasHttpError = true
            isInErrorState = true
            UCLog.warn("Showing error overlay for network error - ErrorCode: $errorCode")
            val activity = activityContext as? UniversalConciergeWebActivity
            activity?.showErrorOverlay()
        }
        
        super.onReceivedError(view, request, error)
    }
    
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        val url = request?.url?.toString()
        // A missing response maps to 0, which is below 400 and so is ignored.
        val statusCode = errorResponse?.statusCode ?: 0
        UCLog.error("onReceivedHttpError - URL: $url, Status: $statusCode, isMainFrame: ${request?.isForMainFrame}", null)
        
        // Only handle main frame HTTP errors (4xx or 5xx)
        if (request?.isForMainFrame == true && statusCode >= 400) {
            hasHttpError = true
            isInErrorState = true
            UCLog.warn("Showing error overlay for HTTP error - Status: $statusCode")
            val activity = activityContext as? UniversalConciergeWebActivity
            activity?.showErrorOverlay()
        }
        
        super.onReceivedHttpError(view, request, errorResponse)
    }
    
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        val url = request?.url ?: return super.shouldInterceptRequest(view, request)
        val context = view?.context ?: return super.shouldInterceptRequest(view, request)
        
        val response = assetHandler.handleAssetRequest(context, url.toString())
        // A null result from the asset handler lets the WebView fetch the URL normally.
        return response ?: super.shouldInterceptRequest(view, request)
    }
    
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url.toString()
        UCLog.debug("shouldOverrideUrlLoading - URL: $url")
        
        // Early return for same domain (intra-domain navigation)
        if (isSameDomain(url, initialUrl)) {
            return false
        }
        
        // Always handle local asset URLs in WebView
        if (assetHandler.isLocalAssetUrl(url)) {
            return false
        }
        
        // Keep HTTPS navigation from a local asset initial page in WebView
        if (url.startsWith("https://") && assetHandler.isLocalAssetUrl(initialUrl)) {
            return false
        }
        
        // For external URLs, check navigation handler first
        var isHandledByNavHandler = false
        val config = UniversalConciergeSDK.config
        val handler = config?.navigationHandler
        if (handler != null) {
            try {
                // A handler that throws is treated as not having handled the URL, so the Custom
                // Tab fallback still runs.
                isHandledByNavHandler = handler.handleNavigation(url)
            } catch (e: Exception) {
                UCLog.error("Navigation handler failed: ${e.message}", e)
            }
        }
        
        // If navigation handler handled it, return true
        if (isHandledByNavHandler) {
            return true
        }
        
        // Fallback: Open in Custom Tab/external browser
        return openInCustomTab(url)
    }
}
