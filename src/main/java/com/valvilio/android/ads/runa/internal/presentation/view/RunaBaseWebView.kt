package com.valvilio.android.ads.runa.internal.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valvilio.android.ads.core.util.JavaScriptWriter
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.AdView

/**
 * The web view an ad's HTML runs in. The ad's script posts its render states (register, expand,
 * collapse, unfilled, video, error) to the [WebMessageBridge] named [BRIDGE_NAME]; they arrive at
 * the onReceived* members. Page and console events go to the [BaseWebViewClient] set by
 * [setBehaviorListener]; a crash of the renderer is reported to the ad's listener.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
internal abstract class RunaBaseWebView(
    context: Context,
    enableHardwareAcceleration: Boolean = false,
    private val motionListener: ((MotionEvent) -> Unit)? = null,
    private val adStateListener: AdStateListener? = null
) : WebView(context), WebMessageBridge.Listener {

    enum class VideoState {
        NONE,
        PREPARE,
        READY
    }

    /**
     * Page, console and alert events of the ad's page; every member does nothing by default.
     */
    abstract class BaseWebViewClient {
        open fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        }

        open fun onPageFinished(view: WebView?, url: String?) {
        }

        open fun onLoadResource(view: WebView?, url: String?) {
        }

        open fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        }

        open fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        }

        open fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        }

        open fun onConsoleMessage(consoleMessage: ConsoleMessage?) {
        }

        open fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?) {
        }
    }

    private var behaviorListener: BaseWebViewClient? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportMultipleWindows(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        setBackgroundColor(Color.TRANSPARENT)
        setLayerType(if (enableHardwareAcceleration) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_SOFTWARE, null)
        addJavascriptInterface(WebMessageBridge(this), BRIDGE_NAME)
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                this@RunaBaseWebView.shouldOverrideUrlLoading(view, request)

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                this@RunaBaseWebView.shouldOverrideUrlLoading(view, url)

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                behaviorListener?.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                behaviorListener?.onPageFinished(view, url)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                behaviorListener?.onLoadResource(view, url)
            }

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                behaviorListener?.onReceivedError(view, errorCode, description, failingUrl)
                this@RunaBaseWebView.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                behaviorListener?.onReceivedError(view, request, error)
                this@RunaBaseWebView.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                behaviorListener?.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                adStateListener?.onWebViewCrashed(parent as? AdView)
                kill()
                return true
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                behaviorListener?.onConsoleMessage(consoleMessage)
                return true
            }

            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                behaviorListener?.onJsAlert(view, url, message, result)
                result?.cancel()
                return true
            }

            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                val url = view?.hitTestResult?.extra.orEmpty()
                onPopupWindow(url)
                return false
            }
        }
    }

    fun setBehaviorListener(listener: BaseWebViewClient?) {
        behaviorListener = listener
    }

    /** Runs the script that [script] writes, after [delayMillis] milliseconds, on this view. */
    fun writeJavaScript(delayMillis: Int, script: (JavaScriptWriter) -> Unit) {
        postDelayed({ script(JavaScriptWriter(this)) }, delayMillis.toLong())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        motionListener?.invoke(event)
        return super.onTouchEvent(event)
    }

    open fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false

    open fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false

    open fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
    }

    open fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
    }

    /** Stops the page and releases the web view. */
    open fun kill() {
        stopLoading()
        removeJavascriptInterface(BRIDGE_NAME)
        destroy()
    }

    abstract fun onReceivedJSError(message: String)

    abstract fun onReceivedExpand()

    abstract fun onReceivedCollapse()

    abstract fun onReceivedUnfilled()

    abstract fun onReceivedRegister()

    abstract fun onReceivedVideoState(state: VideoState)

    abstract fun onPopupWindow(newUrl: String)

    override fun onRegister() = onReceivedRegister()

    override fun onUnfilled() = onReceivedUnfilled()

    override fun onExpand() = onReceivedExpand()

    override fun onCollapse() = onReceivedCollapse()

    override fun onReceivedVideo() = onReceivedVideoState(VideoState.PREPARE)

    override fun onLoadedVideo() = onReceivedVideoState(VideoState.READY)

    override fun onJSError(message: String?) = onReceivedJSError(message.orEmpty())

    companion object {
        /** The name the ad's script posts its render states to (window.runaBridge.postMessage). */
        const val BRIDGE_NAME = "runaBridge"

        /** The web view's error when the page is requested through a proxy it does not support. */
        const val ERROR__NO_SUPPORTED_PROXIES = "net::ERR_NO_SUPPORTED_PROXIES"
    }
}
