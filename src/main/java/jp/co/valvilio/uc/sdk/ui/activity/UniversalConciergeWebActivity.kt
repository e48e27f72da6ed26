package jp.co.valvilio.uc.sdk.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import jp.co.valvilio.uc.sdk.R
import jp.co.valvilio.uc.sdk.api.UniversalConciergeSDK
import jp.co.valvilio.uc.sdk.core.bridge.UniversalConciergeBridge
import jp.co.valvilio.uc.sdk.core.network.NetworkManager
import jp.co.valvilio.uc.sdk.core.webview.UniversalConciergeWebViewManager
import jp.co.valvilio.uc.sdk.ui.loading.LoadingIndicatorController
import jp.co.valvilio.uc.sdk.util.UCLog

/**
 * Hosts the concierge WebView that [UniversalConciergeWebViewManager] keeps across activities,
 * with the loading indicator and the offline/error screen on top of it.
 *
 * Extras: [EXTRA_WEB_URL] the page to open, [EXTRA_RETRY_URL] the page that the retry button
 * loads (given when the SDK opened the offline screen first), [EXTRA_SHOW_ERROR_OVERLAY] to start
 * on the error screen.
 */
class UniversalConciergeWebActivity : AppCompatActivity(), LoadingIndicatorController {

    private var webView: WebView? = null
    private var bridge: UniversalConciergeBridge? = null
    private lateinit var loadingIndicator: View
    private lateinit var errorOverlay: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_WEB_URL)
        if (UniversalConciergeSDK.getConfig() == null || url.isNullOrEmpty()) {
            UCLog.error("Concierge screen opened without SDK configuration or URL")
            finish()
            return
        }
        val root = FrameLayout(this)
        layoutInflater.inflate(R.layout.uc_sdk_loading_or_error_layout, root, true)
        setContentView(root)
        loadingIndicator = findViewById(R.id.loading_indicator)
        errorOverlay = findViewById(R.id.offline_container)
        findViewById<View>(R.id.close_button).setOnClickListener { finish() }
        findViewById<View>(R.id.retry_button).setOnClickListener { retry() }

        val (view, bridge) = UniversalConciergeWebViewManager.getOrCreateWebViewAndBridge(
            this,
            url,
            this,
            UniversalConciergeSDK.getConfig()?.assetSourceProvider,
        )
        // The WebView outlives the activity: take it from the screen that showed it before, and
        // put it under the loading and error views.
        (view.parent as? ViewGroup)?.removeView(view)
        root.addView(
            view,
            0,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        webView = view
        this.bridge = bridge
        bridge.bindToActivity(this)
        UniversalConciergeWebViewManager.setCloseWebViewCallback { finish() }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val web = webView
                if (web != null && errorOverlay.visibility != View.VISIBLE && web.canGoBack()) {
                    web.goBack()
                } else {
                    finish()
                }
            }
        })

        if (intent.getBooleanExtra(EXTRA_SHOW_ERROR_OVERLAY, false)) {
            showErrorOverlay()
        }
    }

    override fun onResume() {
        super.onResume()
        bridge?.checkAndSyncLanguage(this)
    }

    override fun onDestroy() {
        // Another concierge screen may have taken the shared WebView; leave it to that screen.
        if ((webView?.parent as? View)?.context === this) {
            bridge?.unbindFromActivity()
            UniversalConciergeWebViewManager.setCloseWebViewCallback(null)
            webView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        }
        webView = null
        bridge = null
        super.onDestroy()
    }

    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    /** Shows the offline/error screen over the page. */
    fun showErrorOverlay() {
        hideLoadingIndicator()
        errorOverlay.visibility = View.VISIBLE
    }

    /** Called by the WebView client when a page finished loading without error. */
    fun onPageLoaded() {
        hideLoadingIndicator()
        errorOverlay.visibility = View.GONE
    }

    private fun retry() {
        val web = webView ?: return
        if (!NetworkManager.isOnline(this)) {
            UCLog.info("Retry while offline: the error screen stays")
            return
        }
        errorOverlay.visibility = View.GONE
        val retryUrl = intent.getStringExtra(EXTRA_RETRY_URL)
        if (retryUrl != null) {
            // The SDK opened a blank page while offline; the real page loads once, then reloads.
            intent.removeExtra(EXTRA_RETRY_URL)
            web.loadUrl(retryUrl)
        } else {
            web.reload()
        }
    }

    companion object {
        const val EXTRA_WEB_URL = "web_url"
        const val EXTRA_RETRY_URL = "retry_url"
        const val EXTRA_SHOW_ERROR_OVERLAY = "show_error_overlay"
    }
}
