/*
 * Hosts an in-app WebView browser with a title, a progress bar and close, back, forward and reload
 * buttons; it is opened through newIntent or newIntentForIchiba with the start URL in the "weburl"
 * extra. onCreate wires the views and the two client classes, then either hands the start URL to
 * another app and finishes, or loads it. Every navigation the WebView offers passes through
 * shouldOverrideUrlLoading, which lets the page load only when no handler claims the URL. The
 * pageLoaded flag and the EspressoIdlingResource counter are shared by the button handlers,
 * onCreate and the client callbacks: each load start raises the counter and onPageFinished lowers
 * it. WebView history travels through the instance-state bundle, so a recreated activity skips the
 * initial load.
 */
package com.valvilio.gap.ads.mission_core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.valvilio.gap.ads.mission_core.R
import com.valvilio.gap.ads.mission_core.activity.viewmodel.BrowserViewModel
import com.valvilio.gap.ads.mission_core.helpers.CookieHelper
import com.valvilio.gap.ads.mission_core.helpers.EspressoIdlingResource
import com.valvilio.gap.ads.mission_core.internal.ExcludeJacocoGeneratedReport
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_core.ui.web.DefaultWebViewClient

import unnamed.Logger2 as Logger

class RakutenRewardBrowserActivity : Activity() {

  private lateinit var url: String
  private lateinit var titleView: TextView
  private lateinit var closeButton: ImageButton
  private lateinit var progressBar: ProgressBar
  private lateinit var backButton: ImageButton
  private lateinit var forwardButton: ImageButton
  private lateinit var reloadButton: ImageButton
  private lateinit var webView: WebView
  /**
   * False from the start of a load until onPageFinished. shouldOverrideUrlLoading reads it to tell
   * link-driven navigations from loads that already raised the idling counter.
   */
  private var pageLoaded: Boolean = false

  private lateinit var viewModel: BrowserViewModel

  /**
   * Starts a VIEW intent in a new task. If no app can take the URI, startActivity throws; that is
   * logged and swallowed, so callers cannot tell whether anything opened.
   */
  private fun openExternal(uri: Uri) {
    Intent(Intent.ACTION_VIEW).apply {
      data = uri
      flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    }.also {
      try {
        startActivity(it)
      } catch (e: Exception) {
        Logger.error("RewardSDKBrowser", "Cannot open this URL style [$uri]", e)
      }
    }
  }

  /**
   * Returns true only when the URL matches the pattern below and was passed to openExternal. Any
   * other URL returns false and is left to the remaining handlers.
   */
  private fun handleAdjustLink(url: String): Boolean {
    // The whole string must match: https, a host that is exactly "adjust" or ends in ".adjust",
    // the suffix .com or .io, and then a slash.
    if (url.matches(Regex("https://(adjust|.*\\.adjust)\\.(com|io)/.*"))) {
      try {
        val ad_uri: Uri = Uri.parse(url)
        openExternal(ad_uri)
        return true
      } catch (e: Exception) {
        Logger.warn("RewardSDKBrowser", "Check Adjust LINK - URI parse failed [$url]", e)
        return false
      }
    }
    return false
  }

  /**
   * Opens the URL elsewhere when the view model's shouldOpenExternal accepts the parsed URI. It
   * returns false if the URI is refused or an exception is thrown, so the caller goes on to load
   * the URL itself.
   */
  private fun tryOpenExternal(url: String) : Boolean {
    try {
      val uri = Uri.parse(url)
      if (viewModel.shouldOpenExternal(uri)) {
        Logger.debug("RewardSDKBrowser", "Scheme is not HTTP [$url]")
        openExternal(uri)
        return true
      }
    } catch (e: Exception) {
      Logger.warn("RewardSDKBrowser", "URI parse failed", e)
    }
    return false
  }

  // Pads the root view for the system bars, leaving the top edge untouched
  private fun applySystemBarInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
    return insets
  }

  /**
   * The handlers take the activity as an argument, so they reach its private views and flags
   * without capturing an instance of their own.
   */
  companion object {
    private fun onCloseClick(activity: RakutenRewardBrowserActivity, view: View) {
      activity.finish()
    }

    private fun onBackClick(activity: RakutenRewardBrowserActivity, view: View) {
      // The guard means the counter is raised only when a navigation will actually start and later
      // reach onPageFinished.
      if (activity.webView.canGoBack()) {
        activity.pageLoaded = false
        EspressoIdlingResource.increment()
        activity.webView.goBack()
      }
    }

    private fun onForwardClick(activity: RakutenRewardBrowserActivity, view: View) {
      if (activity.webView.canGoForward()) {
        activity.pageLoaded = false
        EspressoIdlingResource.increment()
        activity.webView.goForward()
      }
    }

    /**
     * Reload always starts a load, so unlike back and forward it needs no guard before raising the
     * counter.
     */
    private fun onReloadClick(activity: RakutenRewardBrowserActivity, view: View) {
      activity.pageLoaded = false
      EspressoIdlingResource.increment()
      activity.webView.reload()
    }

    /**
     * Called from onStart. setOnClickListener replaces the existing listener, so a repeated start
     * does not stack handlers.
     */
    private fun bindButtons(activity: RakutenRewardBrowserActivity) {
      activity.closeButton.setOnClickListener { v -> onCloseClick(activity, v) }

      activity.backButton.setOnClickListener { v -> onBackClick(activity, v) }

      activity.forwardButton.setOnClickListener { v -> onForwardClick(activity, v) }

      activity.reloadButton.setOnClickListener { v -> onReloadClick(activity, v) }
    }

    @JvmStatic
    fun newIntent(context: Context, url: String): Intent {
      return Intent(context, RakutenRewardBrowserActivity::class.java).apply {
        putExtra("weburl", url)
      }
    }

    /**
     * Receives Ichiba deep links instead of the browser loading them; cleared in onDestroy.
     */
    private var ichibaCallback: ((String) -> Unit)? = null

    /**
     * Creates an intent for the browser that hands Ichiba deep links to [callback].
     */
    @JvmStatic
    fun newIntentForIchiba(context: Context, url: String, callback: (String) -> Unit): Intent {
      // The callback is held in a single companion slot shared by all instances, so each call
      // replaces the callback set by the previous one.
      ichibaCallback = callback
      return Intent(context, RakutenRewardBrowserActivity::class.java).apply {
        putExtra("weburl", url)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = BrowserViewModel()
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(R.layout.rakutenreward_core_browser_activity)
    val rootView = findViewById<View>(R.id.rakutenreward_browser_coordinator)
    ViewCompat.setOnApplyWindowInsetsListener(rootView, ::applySystemBarInsets)
    url = intent.getStringExtra("weburl") ?: ""
    titleView = findViewById(R.id.rakutenreward_browser_title)
    closeButton = findViewById(R.id.rakutenreward_browser_close)
    progressBar = findViewById(R.id.rakutenreward_browser_progress)
    backButton = findViewById(R.id.rakutenreward_browser_back)
    forwardButton = findViewById(R.id.rakutenreward_browser_forward)
    reloadButton = findViewById(R.id.rakutenreward_browser_refresh)
    webView = findViewById(R.id.rakutenreward_browser_webview)
    // The shared WebView setup runs before the clients are assigned, so the two clients below take
    // precedence over any client it installs.
    viewModel.setWebViewCommon(webView)
    webView.webViewClient = ProgressManagedWebViewClient()
    webView.webChromeClient = ProgressManagedChromeClient()

    // A restored activity gets its page back from onRestoreInstanceState, so the URL is loaded
    // only on a fresh start.
    if (savedInstanceState == null || savedInstanceState.isEmpty) {
      // When the start URL belongs to another app, the activity finishes at once and never shows
      // the WebView.
      if (tryOpenExternal(url)) {
        finish()
      } else {
        // The counter is raised before loadUrl and lowered by onPageFinished.
        EspressoIdlingResource.increment()
        pageLoaded = false
        webView.loadUrl(url)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    CookieHelper.syncCookie()
    ichibaCallback = null
  }

  @ExcludeJacocoGeneratedReport
  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    // Restores the back and forward history that onSaveInstanceState put into the bundle.
    webView.restoreState(savedInstanceState)
  }

  @ExcludeJacocoGeneratedReport
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    webView.saveState(outState)
  }

  override fun onStart() {
    super.onStart()
    // The buttons are bound here rather than in onCreate, so they are rebound each time the
    // activity becomes visible.
    bindButtons(this)
  }

  @ExcludeJacocoGeneratedReport
  inner class ProgressManagedWebViewClient : DefaultWebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      Logger.debug("RewardSDKBrowser", "onPageFinished [$url]")
      // Marks the page as settled, so the next link tap in shouldOverrideUrlLoading raises the
      // idling counter itself.
      pageLoaded = true
      progressBar.visibility = View.INVISIBLE
      titleView.text = webView.title
      forwardButton.isEnabled = webView.canGoForward()
      // A disabled button is drawn at half opacity; once history exists in that direction it goes
      // back to full opacity.
      forwardButton.alpha = if (webView.canGoForward()) 1f else 0.5f
      backButton.isEnabled = webView.canGoBack()
      backButton.alpha = if (webView.canGoBack()) 1f else 0.5f
      EspressoIdlingResource.decrement()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      Logger.debug("RewardSDKBrowser", "onPageStarted [$url]")
      // The bar is reset to 0 on each start, and onProgressChanged then fills it in.
      progressBar.progress = 0
      progressBar.visibility = View.VISIBLE
    }

    override fun onReceivedError(
      view: WebView?,
      request: WebResourceRequest?,
      error: WebResourceError?
    ) {
      super.onReceivedError(view, request, error)
      // A failed load hides the bar and reports the error with the "error-web-minibrowser" label.
      progressBar.visibility = View.INVISIBLE

      SdkModuleApi.sendWebError("error-web-minibrowser", error, request)
    }

    override fun onReceivedHttpError(
      view: WebView?,
      request: WebResourceRequest?,
      errorResponse: WebResourceResponse?
    ) {
      super.onReceivedHttpError(view, request, errorResponse)
      progressBar.visibility = View.INVISIBLE

      SdkModuleApi.sendWebHttpError("error-web-minibrowser", errorResponse, request)
    }

    override fun onReceivedSslError(
      view: WebView?,
      handler: SslErrorHandler?,
      error: SslError?
    ) {
      super.onReceivedSslError(view, handler, error)
      SdkModuleApi.sendWebSslError("error-web-minibrowser", error, view)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      // Loads started from onCreate or the buttons have already raised the counter while
      // pageLoaded was false, so only navigations from a settled page raise it here.
      if (pageLoaded) {
        EspressoIdlingResource.increment()
      }
      val ad_uri: Uri? = request?.url
      val url : String? = ad_uri?.toString()
      Logger.debug("RewardSDKBrowser", "shouldOverrideUrlLoading [$url]")

      // The handlers run in this order, and the first that claims the URL stops the rest:
      // view-model special handling, about:blank, the link pattern, the deep-link callback, jump
      // schemes, then the external check.
      if (viewModel.specialHandle(view, url)) {
        return true
      }

      if (url.equals("about:blank")) {
        Logger.debug("RewardSDKBrowser", "Let [$url] to load to reset view state and release page resources")
        return false
      }

      // Elvis binds tighter than ||, so a null callback counts as false and the check moves on to
      // the jump-scheme test.
      if (url != null &&
        (handleAdjustLink(url) ||
        ichibaCallback?.let { callback ->
          // Hand the deep link over only when a callback is set
          if (url.startsWith("rakuten-ichiba-app://")) {
            callback(url)
            finish()
            // Returning true keeps the WebView from loading this URI
            true
          } else {
            false
          }
        } ?: false
        || run {
          // Jump-scheme URLs go to the jump activity. If it fails to start, the URL falls through
          // to tryOpenExternal.
          if (RakutenRewardExternalJumpActivity.isExternalJumpScheme(url)) {
            try {
              startActivity(
                RakutenRewardExternalJumpActivity.newIntent(
                  this@RakutenRewardBrowserActivity, url
                )
              )
              true
            } catch (e: Exception) {
              Logger.error("RewardSDKBrowser", "Unable to start Activity class", e)
              false
            }
          } else {
            false
          }
        }
        || tryOpenExternal(url)))
       {
        // A claimed URL produces no page load, so the counter is lowered here in place of
        // onPageFinished.
        EspressoIdlingResource.decrement()
        return true
      }
      return false
    }

  }

  @ExcludeJacocoGeneratedReport
  inner class ProgressManagedChromeClient : WebChromeClient() {

    /**
     * The three JS dialog overrides defer to the default WebChromeClient behaviour.
     */
    override fun onJsAlert(
      view: WebView?,
      url: String?,
      message: String?,
      result: JsResult?
    ): Boolean {
      return super.onJsAlert(view, url, message, result)
    }

    override fun onJsConfirm(
      view: WebView?,
      url: String?,
      message: String?,
      result: JsResult?
    ): Boolean {
      return super.onJsConfirm(view, url, message, result)
    }

    override fun onJsPrompt(
      view: WebView?,
      url: String?,
      message: String?,
      defaultValue: String?,
      result: JsPromptResult?
    ): Boolean {
      return super.onJsPrompt(view, url, message, defaultValue, result)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
      super.onProgressChanged(view, newProgress)
      // WebView reports progress from 0 to 100; the value is shown directly and the bar is hidden
      // by onPageFinished or an error.
      progressBar.progress = newProgress
    }
  }
}
