/*
 * Shows an HTML caption in an embedded WebView and routes taps on its links. controlHtmlCaption
 * hides the view for an empty caption. Otherwise it attaches and configures the single WebView,
 * wraps the caption in a small styled HTML shell and loads it. Link taps go to the WebViewClient
 * from setupWebView. It hands mailto, tel and SMS/MMS schemes to other apps through intents, and
 * passes any other URL to the caller's callback after tagging it with a query parameter.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import jp.co.valvilio.ichiba.framework.databinding.HtmlCaptionBinding
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceQueryParameter
import jp.co.valvilio.lib.extensions.isResolvable
import jp.co.valvilio.lib.extensions.matchesEither

class HtmlCaptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Created once per view and reused by every controlHtmlCaption call.
     */
    private val webView = WebView(context).apply {
        focusable = NOT_FOCUSABLE
        isFocusableInTouchMode = false
    }
    private val binding = HtmlCaptionBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(context: Context?, webView: WebView, callback: ((String) -> Unit)? = null) {
        context ?: return
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.setDatabaseEnabled(true)

        webView.settings.javaScriptEnabled = false
        webView.settings.pluginState = WebSettings.PluginState.ON
        // Returning true stops the WebView from loading the link itself. Each intent is started
        // only when some activity can handle it, but the tap is consumed either way.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request?.url?.scheme == "mailto") {
                    Intent(Intent.ACTION_SENDTO, request?.url).apply {
                        if (isResolvable(context)) context.startActivity(this)
                    }
                    return true
                } else if (request?.url?.scheme == "tel") {
                    Intent(Intent.ACTION_DIAL, request?.url).apply {
                        if (isResolvable(context)) context.startActivity(this)
                    }
                    return true
                } else if (request?.url?.scheme?.matchesEither("sms", "smsto", "mms", "mmsto") == true) {
                    Intent(Intent.ACTION_VIEW, request.url).apply {
                        if (isResolvable(context)) context.startActivity(this)
                    }
                    return true
                } else {
                    request?.url?.toString()?.run {
                        // URLs on one particular host are left as they are. Others get scid set,
                        // replacing any scid already in the URL. A URL that fails to parse or
                        // rebuild is passed on unchanged.
                        val url = if (!contains("link.marketplace.example")) {
                            runCatching {
                                val uri = Uri.parse(this)
                                    .buildUpon()
                                    .appendOrReplaceQueryParameter("scid", "wi_ich_androidapp_item_desc")
                                    .build()

                                uri.toString()
                            }.getOrDefault(this)
                        } else this

                        // invoke returns Unit, so when a callback exists the tap is consumed.
                        // Without one, this returns false and the WebView follows the link.
                        callback?.invoke(url) ?: return false

                        return true
                    }
                }

                return false
            }
        }
        webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The WebView is removed before being added because addView throws when the child already
        // has a parent, which it does from the second call on.
        binding.webContainer.run { runCatching { removeView(webView) }; addView(webView) }
    }

    fun controlHtmlCaption(
        context: Context?,
        caption: String,
        loadUrl: Boolean = true,
        loadCallBack: ((String) -> Unit)? = null,
    ) {
        if (TextUtils.isEmpty(caption)) {
            visibility = GONE
        } else {
            setupWebView(context, webView, loadCallBack)

            // With loadUrl false, the WebView is set up and shown but keeps whatever it last
            // loaded.
            if (loadUrl) {
                // Images without a width attribute are capped at the container width. Words may
                // break anywhere, so long text does not overflow sideways.
                val webViewData =
                    "<meta http-equiv=\"content-type\" content=\"text/html;charset=UTF-8\">" +
                            "<div STYLE=\"word-wrap: break-word; word-break: break-all;  font-family: M+1r, sans-serif;\">" +
                            "<style>img:not([width]) { max-width: 100%;}</style>" +
                            caption + "</div>"

                webView.loadDataWithBaseURL(
                    "https://www.marketplace.example",
                    webViewData,
                    "text/html",
                    "utf-8",
                    null
                )
            }
            visibility = VISIBLE
        }
    }
}
