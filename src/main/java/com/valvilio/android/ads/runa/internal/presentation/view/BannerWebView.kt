/*
 * Renders a banner ad's HTML in a WebView and turns messages from the ad's JavaScript (expand,
 * collapse, unfilled, register, video states) into render-state and error callbacks on a weakly
 * held listener. setViewModel must run before any other member, because state, script building,
 * timeouts and visibility observation all go through the lateinit view model. Each load clears
 * done, and a successful load also resets state and expanded. After that, done lets only the first
 * final outcome (timeout, proxy error or collapse) be reported. While a video plays, a visibility
 * callback from the view model pushes viewable true or false scripts into the page.
 */
package com.valvilio.android.ads.runa.internal.presentation.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.internal.domain.model.AdSizeType
import com.valvilio.android.ads.runa.internal.domain.model.RenderState
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.internal.domain.usecase.status.LoadStatusProvider
import com.valvilio.android.ads.runa.internal.domain.usecase.status.RenderStateListener
import com.valvilio.android.ads.runa.internal.domain.usecase.status.RunaError
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.BannerWebViewClient
import com.valvilio.android.ads.runa.internal.util.DelayedTimer.BehaviorListener
import java.lang.ref.WeakReference

@SuppressLint("ViewConstructor")
internal open class BannerWebView(
    context: Context,
    enableHardwareAcceleration: Boolean = false,
    motionListener: ((MotionEvent) -> Unit)? = null,
    adStateListener: AdStateListener? = null
) : RunaBaseWebView(context, enableHardwareAcceleration, motionListener, adStateListener), BehaviorListener,
    LoadStatusProvider<Bid> {
    /**
     * The value is stored in the view model, not in this view, and takes the values of State.
     */
    var state: Int
        get() = viewModel.state
        private set(value) { viewModel.state = value }

    /**
     * Must be assigned through setViewModel before any other call, or access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: BannerWebViewClient

    /**
     * Held weakly so this view does not keep the listener alive; each notification goes through
     * get() and is skipped once the listener is collected or cleared.
     */
    private var listenerRef: WeakReference<RenderStateListener<Bid>>? = null
    /**
     * Set by an expand or a ready video; onTimeout reports nothing while it is true.
     */
    private var expanded: Boolean = false
    /**
     * Marks that a final outcome has been reported; after it is set, timeout, expand, collapse,
     * unfilled and video-ready messages are ignored until the next load clears it.
     */
    private var done = false
    /**
     * Remembers the last viewable value sent to JS so that repeated visible events do not resend
     * true.
     */
    private var viewable = false

    private val visibilityCallback: (Boolean) -> Unit = { visible ->
        if (visible) {
            // Only a change from not viewable sends true, while hidden events always go to
            // markHidden, which may send false more than once.
            if (!viewable) markVisible()
        } else {
            markHidden()
        }
    }

    /**
     * Set the view model and make this view its timeout listener.
     */
    internal fun setViewModel(block: () -> BannerWebViewClient) {
        viewModel = block()
        viewModel.apply {
            // Registers this view for onTimeout, passing 5000 to the view model's timer, before
            // the model also becomes the base class's behavior listener.
            setTimeOutListener(this@BannerWebView, 5000L)
        }
        setBehaviorListener(viewModel)
    }

    internal fun appendJavaScript(javascript: String) {
        viewModel.appendScript(javascript)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Null or empty URLs are dropped; returning true stops the WebView from navigating by
        // itself, so the listener decides how to open the link.
        request?.url?.toString()?.takeIf { it.isNotEmpty() }?.also { onUrlOpened(it) }
        return true
    }

    /**
     * Disables over-scrolling.
     */
    public override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean = false

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        if (!description.isNullOrEmpty() && !failingUrl.isNullOrEmpty()) {
            // Only a failing URL containing "ads.example" whose description equals
            // ERROR__NO_SUPPORTED_PROXIES is reported; other load errors are ignored. Setting done
            // keeps a later timeout from reporting a second error.
            if (failingUrl.indexOf("ads.example") != -1 && description == ERROR__NO_SUPPORTED_PROXIES) {
                done = true
                listenerRef?.get()?.onHandle(
                    Error.NETWORK_ERROR(
                        ErrorDetail(
                            message = "RUNA does not support proxy."
                        )
                    )
                , null)
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Same rule as the older overload, applied to the request and error objects that newer
        // platforms pass.
        if (error != null && request != null) {
            val url = request.url.toString()
            if (url.indexOf("ads.example") != -1 && error.description == ERROR__NO_SUPPORTED_PROXIES) {
                done = true
                listenerRef?.get()?.onHandle(
                    Error.NETWORK_ERROR(
                        ErrorDetail(
                            message = "RUNA does not support proxy."
                        )
                    )
                , null)
            }
        }
    }

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Unlike the request-based overload, the URL is forwarded without an empty check.
        onUrlOpened(url)
        return true
    }

    private fun onUrlOpened(url: String?) {
        listenerRef?.get()?.openUrl(this, url)
    }

    internal fun loadAdHtml(
        baseUrl: String?,
        extraJsFileUrl: String,
        html: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) = viewModel.buildScriptTag(extraJsFileUrl).let {
        // The script tag built from extraJsFileUrl comes before the ad HTML, so the page parses it
        // first; the joined string then passes through this class's empty check and wrapping.
        loadDataWithBaseURL(baseUrl, it + html, mimeType, encoding, historyUrl)
    }

    override fun onTimeout() {
        // A timeout is reported only if the ad neither expanded nor reached another final outcome,
        // and done makes it fire at most once.
        if (!expanded && !done) {
            done = true
            listenerRef?.get()?.onHandle(
                RunaError.TimeOutError(
                    detail = ErrorDetail(
                        message = "BannerAd has timed out: No response from JS."
                    ),
                    isOpen = true
                )
            , null)
        }
    }

    /**
     * Scale the BannerWebView to fit the initial ad size.
     */
    internal fun applyInitialScale(initialAdSize: AdSizeType, originalAdSize: Size) =
        setInitialScale(viewModel.getDensityScale(initialAdSize, originalAdSize))

    override fun setRenderStateListener(listener: RenderStateListener<Bid>?) {
        // Passing null clears the reference, which kill uses to stop all later callbacks.
        listenerRef = listener?.let { WeakReference(it) }
    }

    fun isDone(): Boolean = done

    fun isExpanded(): Boolean = expanded

    /**
     * Whether the view model's timer has timed out.
     */
    internal fun isTimedOut(): Boolean = viewModel.isTimedOut()

    private fun markHidden() {
        // Viewability is signalled to JS only while the state is VIDEO; otherwise viewable keeps
        // its value.
        if (state == State.VIDEO) {
            // Tell JS that this BannerWebView is no longer viewable.
            writeJavaScript(30, ViewableFalseScript::sendScript)
            viewable = false
        }
    }

    private fun markVisible() {
        if (state == State.VIDEO) {
            // Tell JS that this BannerWebView is viewable.
            writeJavaScript(30, ViewableTrueScript::sendScript)
            viewable = true
        }
    }

    fun registerVisibility() {
        // The key is this view's hash code as a string, the same key used when a video is
        // prepared.
        viewModel.observeVideoVisibility(this@BannerWebView.hashCode().toString(), visibilityCallback)
    }

    fun stopAndReset() {
        markHidden()
        viewModel.pauseVideoViewability()
    }

    override fun kill() {
        // markHidden reads state, so it must run before state becomes NONE; the listener is
        // cleared before super.kill so teardown reports nothing.
        stopAndReset()
        setRenderStateListener(null)
        state = State.NONE
        visibility = View.GONE
        super.kill()
    }

    override fun loadData(html: String, mimeType: String?, encoding: String?) {
        loadDataWithBaseURL(null, html, mimeType, encoding, null)
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        html: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        // Cleared even when the HTML turns out empty, so every load re-arms timeout and message
        // handling.
        done = false
        // Empty HTML is reported as an error, and nothing is loaded.
        if (html.isEmpty()) {
            listenerRef?.get()?.onHandle(
                RunaError.EmptyHtmlError(
                    detail = ErrorDetail(
                        message = "BannerAd - HTML source is empty."
                    ),
                    isOpen = true
                )
            , null)
        } else {
            val builtHtml = viewModel.wrapInHtmlDocument(html)
            // If wrapping returns null, nothing loads and no error is sent; state and expanded are
            // reset only when a page is actually loaded.
            if (builtHtml != null) {
                state = State.NONE
                expanded = false
                super.loadDataWithBaseURL(baseUrl, builtHtml, mimeType, encoding, historyUrl)
            }
        }
    }

    /**
     * Values of the view model's state.
     */
    private object State {
        const val NONE = -1
        const val EXPAND = 1
        const val VIDEO = 2
    }

    override fun onReceivedJSError(message: String) {
        Logger.error("Received from JS : Error")
        Logger.error("Received a message : $message")
    }

    override fun onReceivedExpand() {
        Logger.info("Received a message : Expand")
        // Expand is ignored once done or while a video plays; resetting the timer keeps onTimeout
        // from firing after the ad has shown.
        if (!done && state != State.VIDEO) {
            state = State.EXPAND
            expanded = true
            viewModel.resetTimeOut()
            listenerRef?.get()?.onRenderStateChanged(RenderState.Type.EXPAND, this)
        }
    }

    override fun onReceivedCollapse() {
        Logger.info("Received a message : Collapse")
        // Ignore message from JS if timed out or already done.
        if (viewModel.isTimedOut() || done) {
            return
        }
        // Collapse counts as a failed render: the listener gets COLLAPSE first, then a
        // RenderingError.
        done = true
        viewModel.resetTimeOut()
        listenerRef?.get()?.onRenderStateChanged(RenderState.Type.COLLAPSE, this)
        listenerRef?.get()?.onHandle(
            RunaError.RenderingError(
                detail = ErrorDetail(
                    message = "Returns 'collapse' from JS."
                )
            )
        , null)
    }

    override fun onReceivedUnfilled() {
        Logger.info("Received a message : Unfilled")
        // Ignore message from JS once done.
        if (done) {
            return
        }
        // Unfilled does not set done, so a later collapse can still be reported as the final
        // outcome.
        viewModel.resetTimeOut()
        listenerRef?.get()?.onRenderStateChanged(RenderState.Type.UNFILLED, this)
    }

    override fun onReceivedRegister() {
        // Forwarded without checking done or the timer.
        listenerRef?.get()?.onRenderStateChanged(RenderState.Type.REGISTER, this)
    }

    override fun onReceivedVideoState(state: RunaBaseWebView.VideoState) {
        when (state) {
            RunaBaseWebView.VideoState.PREPARE -> {
                Logger.info("Received a message : video")
                // this.state names the property because the parameter shadows it; PREPARE is
                // handled even after done.
                this.state = State.VIDEO
                viewModel.observeVideoVisibility(this@BannerWebView.hashCode().toString(), visibilityCallback)
                listenerRef?.get()?.onRenderStateChanged(RenderState.Type.PREPARE_VIDEO, this)
            }
            RunaBaseWebView.VideoState.READY -> {
                Logger.info("Received a message : loaded_video")
                // Ignore message from JS once done.
                if (done) {
                    return
                }
                // Marking expanded keeps onTimeout from reporting, even if the timer later fires.
                expanded = true
                viewModel.resetTimeOut()
                listenerRef?.get()?.onRenderStateChanged(RenderState.Type.LOADED_VIDEO, this)
            }
            else -> Unit
        }
    }

    override fun onPopupWindow(newUrl: String) {
        getUrl()
        // Only non-empty popup URLs go to the listener.
        if (newUrl.isNotEmpty()) {
            onUrlOpened(newUrl)
        }
    }
}
