/*
 * Sets up the WebView that shows a banner ad. Before loading, it strips a marker from the ad HTML
 * and can wrap bare markup in a full document. When the page starts it schedules a timeout, and
 * when the page finishes it runs a setup script. Console output, alerts and load errors go to
 * Logger. A caller registers the timeout listener and any extra script before the page loads,
 * because onPageStarted and onPageFinished read them at that point. The state field gates the
 * video viewability calls.
 */
package com.valvilio.android.ads.runa.internal.presentation.viewmodel

import android.graphics.Bitmap
import android.os.Build
import android.util.Size
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.annotation.RequiresApi
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.core.util.executeJavaScript
import com.valvilio.android.ads.runa.internal.domain.model.AdSizeType
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionStore
import com.valvilio.android.ads.runa.internal.presentation.view.RunaBaseWebView
import com.valvilio.android.ads.runa.internal.util.DefaultDelayedTimer
import com.valvilio.android.ads.runa.internal.util.DelayedTimer

internal class BannerWebViewClient(
    mAdSpotId: String,
    videoViewabilityUseCase: AdActionStore<Boolean>,
    timeOutObserver: DelayedTimer = DefaultDelayedTimer()
) : RunaBaseWebView.BaseWebViewClient() {
    val adSpotId: String = mAdSpotId
    val videoViewabilityUseCase by lazy { videoViewabilityUseCase }
    val timeOutObserver by lazy { timeOutObserver }
    /**
     * Starts as a copy of initScript, so appendScript grows only this instance's script while the
     * shared builder keeps its text.
     */
    private var pendingScript = StringBuilder(initScript)
    private var timeOutListener: DelayedTimer.BehaviorListener? = null
    /**
     * Delay used by onPageStarted until setTimeOutListener supplies another value.
     */
    private var timeOutMillis = 5000L
    /**
     * Starts at -1; observeVideoVisibility and pauseVideoViewability act only when it equals 2.
     */
    var state: Int = -1

    /**
     * Null or empty input yields null; otherwise the HTML comes back with the async marker
     * removed, so <script src="a.js" async> becomes <script src="a.js">.
     */
    fun prepareHtml(html: String?): String? {
        if (html.isNullOrEmpty()) return null
        return removeAsyncAttribute(html)
    }

    /**
     * A blank URL gives an empty string rather than a script tag with no source.
     */
    fun buildScriptTag(jsUrl: String): String {
        return if (jsUrl.isNotBlank()) {
            "<script src=\"$jsUrl\"></script>"
        } else {
            ""
        }
    }

    fun appendScript(js: String) {
        pendingScript.append(js)
    }

    /**
     * Matches only the exact text of a quote, a space, async and a closing bracket, so async
     * written elsewhere in a tag or with other spacing stays.
     */
    fun removeAsyncAttribute(html: String): String {
        return if (html.isNotEmpty()) {
            html.replace("\" async>", "\">")
        } else {
            html
        }
    }

    /**
     * Every AdSizeType branch returns the display density times 100, truncated, so a density of
     * 2.75 gives 275; bidAdSize plays no part in the result.
     */
    fun getDensityScale(
        initialAdSize: AdSizeType,
        bidAdSize: Size
    ) = when (initialAdSize) {
        AdSizeType.DEFAULT,
        AdSizeType.ASPECT_FIT,
        is AdSizeType.CUSTOM,
        is AdSizeType.UNSAFE_CUSTOM -> (Env.data.density * 100).toInt()
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        // Runs the setup script plus anything appended so far; a later page finish runs the same
        // text again, since the builder is not cleared here.
        view?.executeJavaScript(pendingScript.toString())
    }

    override fun onLoadResource(
        view: WebView?,
        url: String?
    ) {
        // Do no process.
    }

    /**
     * Decides by plain, case-sensitive substring search: <p>hi</p>, with neither word, is wrapped
     * in a full document; text with both is returned as is; <body>x</body>, with only one, gives
     * null.
     */
    fun wrapInHtmlDocument(html: String): String? {
        return when {
            html.indexOf("html") == -1 && html.indexOf("body") == -1 -> {
                "<!DOCTYPE html><head><title>Example Network</title></head><body>$html</body></html>"
            }

            -1 < html.indexOf("html") &&
                    -1 < html.indexOf("body") -> {
                html
            }

            else -> null
        }
    }

    fun observeVideoVisibility(
        tag: String,
        onVideoVisible: ((Boolean) -> Unit)
    ) {
        // With the initial state of -1, the store is never asked to load anything.
        if (state == 2) {
            videoViewabilityUseCase.loadAction(tag, onVideoVisible)
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?) {
        consoleMessage?.run {
            val logMessage = "[Runa Banner Ad $adSpotId] console : ${lineNumber()}: ${message()}"
            when (messageLevel()) {
                ConsoleMessage.MessageLevel.WARNING -> Logger.warn(
                    logMessage
                )

                ConsoleMessage.MessageLevel.ERROR -> Logger.error(
                    logMessage
                )

                else -> Logger.info(
                    logMessage
                )
            }
        }
    }

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ) {
        // A null message logs nothing.
        message?.let {
            Logger.warn("AdSpotId $adSpotId JsAlert : $message")
        }
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        // Without a listener from setTimeOutListener no timer starts; with one, it is scheduled
        // for timeOutMillis on each page start.
        timeOutListener?.let {
            timeOutObserver.schedule(it, timeOutMillis)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        failingUrl?.let {
            Logger.error("AdSpotId $adSpotId received error(request) : ($errorCode) url:$it")
        }
        description?.let {
            Logger.error("AdSpotId $adSpotId received error : ($errorCode) $it")
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Unlike the older overload, this one logs without the ad spot id.
        request?.run {
            Logger.error("WebView received error(request) : ${getUrl()}")
        }
        error?.run {
            Logger.error("WebView received error : code:$errorCode / $description")
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        request?.run {
            Logger.error("AdSpotId $adSpotId received http error(request) : isRedirect:$isRedirect / url:$url")
        }
    }

    /**
     * Call before loading begins, since onPageStarted reads both values when the page starts.
     */
    fun setTimeOutListener(
        listener: DelayedTimer.BehaviorListener,
        timeOutMillis: Long
    ) {
        this.timeOutListener = listener
        this.timeOutMillis = timeOutMillis
    }

    fun isTimedOut(): Boolean {
        return timeOutObserver.isDone()
    }

    fun resetTimeOut() {
        timeOutObserver.reset()
    }

    fun pauseVideoViewability() {
        if (state == 2) {
            // Clears the store only in state 2, the same check observeVideoVisibility uses.
            videoViewabilityUseCase.clear()
        }
    }

    companion object {
        /**
         * Copied into each pendingScript, it adds a viewport meta tag, a style hiding the tap
         * highlight on links and a zero body margin. It also sets a width of 99.8% on the first
         * element with class rdn-ad-main-content, which the last statement expects to exist.
         */
        val initScript: StringBuilder = StringBuilder()
            .append(
                "var meta = document.createElement('meta');" +
                        "meta.setAttribute('name', 'viewport'); " +
                        "meta.setAttribute('content', 'width=device-width, initial-scale=1.0, user-scalable=no');" +
                        "document.getElementsByTagName('head')[0].appendChild(meta);" +
                        "var style = document.createElement('style');style.type = 'text/css';"
            )
            .append("style.innerHTML = ' a { -webkit-tap-highlight-color: rgba(0, 0, 0, 0); }';")
            .append(
                "document.getElementsByTagName('head')[0].appendChild(style);" +
                        "document.getElementsByTagName('body')[0].style.margin=0;" +
                        "var div = document.getElementsByClassName('rdn-ad-main-content')[0];" +
                        "div.setAttribute(\"style\", \"width:99.8%;\")"
            )
    }
}
