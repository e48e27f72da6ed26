/*
 * Shows a login page in a WebView and returns tokens to the calling activity. onCreate clears all
 * cookies and enables JavaScript and DOM storage. It also wires a chrome client that feeds the
 * progress bar and an AuthWebViewClient, then loads the login URL. When navigation reaches the
 * callback authority at /auth/api/v1/dummy with both catRt and ominiRt, the client packs them with
 * userName into an Intent, and the activity sets RESULT_OK and finishes. The close button finishes
 * without setting a result. EspressoIdlingResource counts pending loads so UI tests wait for the
 * page.
 */
package com.valvilio.gap.ads.mission_core.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.valvilio.gap.ads.mission_core.databinding.ActivityAuthLoginWebViewBinding
import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst
import com.valvilio.gap.ads.mission_core.helpers.EspressoIdlingResource
import com.valvilio.gap.ads.mission_core.internal.ExcludeJacocoGeneratedReport
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_core.ui.web.DefaultWebViewClient
import unnamed.Logger2

class AuthLoginWebViewActivity : AppCompatActivity() {

  private lateinit var binding: ActivityAuthLoginWebViewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This increment and the one before loadUrl are lowered by onPageFinished, the close button
    // and a matched callback.
    EspressoIdlingResource.increment()

    binding = ActivityAuthLoginWebViewBinding.inflate(layoutInflater)
    setContentView(binding.root)

    ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)

    binding.rakutenrewardCoreBtnClose.setOnClickListener(::onCloseClick)

    val settings = binding.rakutenrewardCoreWebView.settings
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true

    // Removing and flushing cookies means each login starts without a session kept in the shared
    // CookieManager.
    CookieManager.getInstance().removeAllCookies(null)
    CookieManager.getInstance().flush()

    binding.rakutenrewardCoreWebView.webChromeClient = AuthChromeClient()
    // The lambda runs only for a callback URL carrying both tokens; it hands the Intent back as
    // RESULT_OK and closes the screen.
    binding.rakutenrewardCoreWebView.webViewClient = AuthWebViewClient(
      progressBar = binding.rakutenrewardCoreProgressBar,
    ) { intent ->
      setResult(RESULT_OK, intent)
      finish()
    }

    EspressoIdlingResource.increment()
    binding.rakutenrewardCoreWebView.loadUrl(RakutenRewardConst.loginWebFlowUrl())
  }

  private fun onCloseClick(v: View) {
    // No result is set here, so the caller gets the default canceled result.
    binding.rakutenrewardCoreWebView.stopLoading()

    EspressoIdlingResource.decrement()

    finish()
  }

  @ExcludeJacocoGeneratedReport
  inner class AuthChromeClient : WebChromeClient() {
    override fun onProgressChanged(
      view: WebView?,
      newProgress: Int,
    ) {
      // newProgress runs from 0 to 100.
      binding.rakutenrewardCoreProgressBar.progress = newProgress
    }
  }

  private fun applyWindowInsets(
    v: View,
    insets: WindowInsetsCompat,
  ): WindowInsetsCompat {
    val barsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

    // Top inset is left alone; sides and bottom are padded for the system bars
    v.setPadding(barsInsets.left, 0, barsInsets.right, barsInsets.bottom)

    // Returning the insets unconsumed lets child views still receive them.
    return insets
  }

  companion object {
    /**
     * The caller must start this for a result to read the token extras.
     */
    fun newIntent(context: Context): Intent {
      return Intent(context, AuthLoginWebViewActivity::class.java)
    }

    /**
     * Keys of the result extras; the user-name value is null when the callback URL has no
     * userName.
     */
    const val EXTRA_CAT_TOKEN = "rakuten.rewardsdk.extra.CAT_TOKEN"
    const val EXTRA_OMINI_TOKEN = "rakuten.rewardsdk.extra.OMINI_TOKEN"
    const val EXTRA_USER_NAME = "rakuten.rewardsdk.extra.NAME"
  }

  class AuthWebViewClient(
    private val progressBar: ContentLoadingProgressBar,
    private val onFinishedCallback: (data: Intent) -> Unit,
  ) : DefaultWebViewClient() {

    override fun shouldOverrideUrlLoading(
      view: WebView?,
      request: WebResourceRequest?,
    ): Boolean {
      // A null request or URL returns false, so the WebView loads it normally.
      val url = request?.url?.toString() ?: return false

      // The counter is raised only from idle, so a chain of redirects adds at most one pending
      // count.
      if (EspressoIdlingResource.isIdleNow()) {
        EspressoIdlingResource.increment()
      }
      // The query may carry tokens, so it is left out of the log
      Logger2.log("RakutenRewardSDK", "loading ${Uri.parse(url).buildUpon().clearQuery().build()}")
      val uri = Uri.parse(url)
      // For example, the callback authority with path /auth/api/v1/dummy?catRt=a&ominiRt=b yields
      // cat token a, omini token b and a null name.
      if (uri.authority == RakutenRewardConst.supportedCallbackAuthority() &&
        uri.path == "/auth/api/v1/dummy"
      ) {
        val catToken = uri.getQueryParameter("catRt")
        val ominiToken = uri.getQueryParameter("ominiRt")
        val userName = uri.getQueryParameter("userName")

        // If either token is missing, control falls through to return false and the URL loads as
        // usual.
        if (catToken != null && ominiToken != null) {
          val intent = Intent()
          intent.putExtra(EXTRA_CAT_TOKEN, catToken)
          intent.putExtra(EXTRA_OMINI_TOKEN, ominiToken)
          intent.putExtra(EXTRA_USER_NAME, userName)

          // Returning true cancels this navigation, so the count is lowered here before handing
          // off.
          EspressoIdlingResource.decrement()
          onFinishedCallback(intent)
          return true
        }
      }

      return false
    }

    override fun onPageStarted(
      view: WebView?,
      url: String?,
      favicon: Bitmap?,
    ) {
      super.onPageStarted(view, url, favicon)

      if (url != null) {
        Logger2.log("URL", url)
      }

      // ContentLoadingProgressBar delays showing and keeps the bar up for a minimum time, so very
      // quick loads may not flash it.
      progressBar.show()
    }

    override fun onPageFinished(
      view: WebView?,
      url: String?,
    ) {
      super.onPageFinished(view, url)

      if (url != null) {
        Logger2.log("Finish URL", url)
      }

      progressBar.hide()
      // Lowers the count raised by the initial load or by shouldOverrideUrlLoading.
      EspressoIdlingResource.decrement()
    }

    override fun onReceivedHttpError(
      view: WebView?,
      request: WebResourceRequest?,
      errorResponse: WebResourceResponse?,
    ) {
      super.onReceivedHttpError(view, request, errorResponse)
      // HTTP, network and SSL errors are all reported under the same "error-web-auth" event name.
      SdkModuleApi.sendWebHttpError(
        eventName = "error-web-auth",
        errorResponse = errorResponse,
        request = request,
      )
    }

    override fun onReceivedError(
      view: WebView?,
      request: WebResourceRequest?,
      error: WebResourceError?,
    ) {
      super.onReceivedError(view, request, error)
      SdkModuleApi.sendWebError(
        eventName = "error-web-auth",
        error = error,
        request = request,
      )
    }

    override fun onReceivedSslError(
      view: WebView?,
      handler: SslErrorHandler?,
      error: SslError?,
    ) {
      super.onReceivedSslError(view, handler, error)
      SdkModuleApi.sendWebSslError(
        eventName = "error-web-auth",
        error = error,
        view = view,
      )
    }
  }
}
