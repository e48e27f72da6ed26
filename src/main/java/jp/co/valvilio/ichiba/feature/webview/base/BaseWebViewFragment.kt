/*
 * Hosts a web page inside an abstract fragment: it configures the WebView, passes each navigation
 * through an ordered chain of link interceptors, and loads the starting URL once session cookies
 * are in place. Subclasses supply the views, two mode flags and the view model, and the base class
 * wires them together. onCreate registers the file, download and permission helpers. onViewCreated
 * installs the clients, settings, JavaScript interfaces and address bar, and loadSessionCookies
 * later sets cookies and loads the navigator URL. The inner client's pageLoading and errorShown
 * flags are shared between shouldInterceptRequest, which sets errorShown, and
 * shouldOverrideUrlLoading, which reads and resets both.
 */
package jp.co.valvilio.ichiba.feature.webview.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import jp.co.valvilio.ichiba.feature.webview.file.FileDownloadHelper
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.ActionViewLinkInterceptor
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.AppLinkInterceptor
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.DeepLinkInterceptor
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.DeferredCookieSavingLinkInterceptor
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.FinishActivityLinkInterceptor
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.FromSokuhaiMiniAppLinkInterceptor
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.IntentLinkInterceptor
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.LineAppLinkInterceptor
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.LineIntentLinkInterceptor
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.RemoteConfigLinkInterceptor
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.SokuhaiMiniAppRemoteConfigLinkInterceptor
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.ToSokuhaiMiniAppLinkInterceptor
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.TrackingLinkInterceptor
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.setVisibilityIfNot
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.CustomWebChromeClient
import unnamed.FileChooserHelper
import unnamed.HomeDialogBinding
import unnamed.JsDialogHelper
import unnamed.LoggingWebViewClient
import unnamed.LinkInterceptor.LinkInterceptorParam
import unnamed.PermissionRequester
import jp.co.valvilio.android.R
import unnamed.StyleResourceIds
import unnamed.changedUrl
import unnamed.currentUrl

/**
 * Subclasses must provide every abstract view and flag below; several are read from WebView
 * callbacks, so they must be ready before onViewCreated installs the client.
 */
abstract class BaseWebViewFragment : CoreFragment() {

    abstract val urlEditText: EditText
    abstract val webView: WebView
    abstract val loadingView: View
    /**
     * When true, shouldOverrideUrlLoading opens any non-cart URL in a new WebView activity instead
     * of navigating inside this page.
     */
    abstract val isCartPage: Boolean
    /**
     * Selects the mini-app remote-config interceptor, picks the From rather than To mini-app
     * interceptor, and makes shouldOverrideUrlLoading load unclaimed URLs itself.
     */
    abstract val isSokuhaiMiniApp: Boolean
    abstract val viewModel: BaseWebViewFragmentViewModel

    @Deprecated("This should be removed after CO revamp is fully rollout")
    private fun returnToHomeScreen() {
        // Hands the activity to the notification permission helper; does nothing when the fragment
        // has no context. It is passed to handleLinkUrl as the notification dialog callback.
        context?.getActivityContext()?.let { activity ->
            viewModel.deliveryNotificationPermissionHelper.onContextAvailable(activity)
        }
    }

    /**
     * Handles transition to home screen for child classes.
     */
    abstract fun onHomeTransition(transitionTrackingParam: TrackingParam)

    /**
     * Show home screen dialog for child classes.
     */
    fun showHomeScreenDialog(url: String, transitionTrackingParam: TrackingParam) {
        // With no context, for example after detach, no dialog is shown.
        context?.let { context ->
            val dialogBinding = HomeDialogBinding.inflate(LayoutInflater.from(context))

            AlertDialog.Builder(
                context,
                StyleResourceIds.Theme_Ichiba_AlertDialog_Confirmation
            ).setTitle(R.string.web_view_go_to_home_screen_dialog_title)
                .setView(dialogBinding.root)
                .setPositiveButton(R.string.web_view_go_to_home_screen_dialog_positive_button) { _, _ ->
                    viewModel.updateSkipGoToHomeDialog(dialogBinding.checkBox.isChecked)
                    onHomeTransition(transitionTrackingParam)
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .show()
        }
    }

    /**
     * The helpers are created lazily; onCreate touches the first three, so they exist and are
     * registered before any view or chrome client uses them.
     */
    private val fileChooserHelper: FileChooserHelper by lazy { FileChooserHelper() }
    private val fileDownloadHelper: FileDownloadHelper by lazy { FileDownloadHelper() }
    private val permissionRequester: PermissionRequester by lazy { PermissionRequester() }
    private val jsDialogHelper: JsDialogHelper by lazy { JsDialogHelper() }

    /**
     * The chrome client shares the same helper instances that onCreate registered and onDestroy
     * releases.
     */
    private val webChromeClient: CustomWebChromeClient by lazy {
        CustomWebChromeClient(fileChooserHelper, jsDialogHelper, permissionRequester)
    }
    /**
     * Lazy creation defers reading the abstract viewModel, which the superclass
     * FragmentWebViewClient needs, until onViewCreated assigns the client, when the subclass has
     * set it up.
     */
    private val webViewClient: FragmentWebViewClient by lazy { FragmentWebViewClient() }

    @VisibleForTesting
    inner class FragmentWebViewClient : LoggingWebViewClient(viewModel.linkInterceptorFactory) {

        init {
            // A screen opened by link interception starts with pageLoading false, so the
            // remote-config check in shouldInterceptRequest and the early exit in
            // shouldOverrideUrlLoading are skipped for the first load.
            if (viewModel.navigatorParam?.isFromLinkInterception == true) {
                pageLoading.set(false)
            }
        }

        @VisibleForTesting
        fun handleUrlInterceptors(url: String?) {
            // The last URL is the WebView's current URL and the scid comes from the navigator
            // param; both may be null.
            val params = LinkInterceptorParam(url, webView.currentUrl(), viewModel.navigatorParam?.scid)
            with(linkInterceptorFactory) {
                // Both interceptors run on every page start and their results are ignored; a
                // missing interceptor is skipped.
                get<ActionViewLinkInterceptor>()?.intercept(this@BaseWebViewFragment, webView, params)
                get<FinishActivityLinkInterceptor>()?.intercept(this@BaseWebViewFragment, webView, params)
            }
        }

        @VisibleForTesting
        fun shouldOpenCart(): Boolean {
            return this@BaseWebViewFragment.isCartPage
        }

        /**
         * Returns the outer fragment's context, which is null once the fragment is detached.
         */
        fun currentContext(): Context? {
            return context
        }

        override fun onPageFinished(view: WebView, url: String?) {
            Logger.i("onPageFinished $url")
            super.onPageFinished(view, url)
            // Any failure in the post-load steps is printed and swallowed, so one failing step
            // stops the rest but does not crash the WebView callback.
            try {
                loadingView.setVisibilityIfNot(View.GONE)
                // The order is tracking, URL change, navigator param copy, cart check, link
                // handling, purchase history cache, then add-to-cart reset.
                with(viewModel) {
                    trackPageTransition()
                    onUrlChanged(url)
                    copyNavigatorParam()
                    checkCartUrl(url)
                    // Link handling receives two callbacks; the notification one only forwards the
                    // activity to the permission helper, as returnToHomeScreen shows.
                    handleLinkUrl(
                        url,
                        showAppReviewDialog = { viewModel.appReviewDialogHelper.showAppReviewDialog() },
                        showNotificationPermissionDialog = { returnToHomeScreen() },
                    )
                    clearPurchaseHistoryCache(url)
                    itemCartHelper.resetAddToCart(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Logger.d("onPageStarted $url")
            // The loading view is shown here and hidden again in onPageFinished.
            loadingView.setVisibilityIfNot(View.VISIBLE)
            urlEditText.setText(url)
            // Saved cart cookies are restored for the new URL before the interceptors run.
            viewModel.restoreCartCookies(url)
            try {
                // If interception throws for the started URL, it is retried once with the
                // navigator's original URL; a second failure is not caught.
                handleUrlInterceptors(url)
            } catch (e: Exception) {
                handleUrlInterceptors(viewModel.navigatorParam?.url)
            }
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
            Logger.d("shouldInterceptRequest ${request?.url}")
            // Only main-frame requests are inspected; subresources go straight to the superclass.
            if (request?.isForMainFrame == true) {
                // WebView calls this method on a background thread, so the interceptor work, which
                // touches the view and its current URL, is posted to the view's thread.
                view.post {
                    try {
                        Logger.i("shouldInterceptRequest ${request.url} -> ${request.isForMainFrame}")
                        val params = LinkInterceptorParam(
                            request.url.toString(),
                            view.currentUrl(),
                            viewModel.navigatorParam?.scid
                        )
                        // Remote-config check only while a page is loading and no error has been shown yet
                        if (pageLoading.get() && !errorShown.get()) {
                            // The normal remote-config interceptor is used unless this fragment or
                            // the navigator session is a mini app.
                            val interceptor = if (!this@BaseWebViewFragment.isSokuhaiMiniApp
                                && viewModel.navigatorParam?.isSokuhaiMiniAppSession != true
                            ) {
                                linkInterceptorFactory.get<RemoteConfigLinkInterceptor>()
                            } else {
                                linkInterceptorFactory.get<SokuhaiMiniAppRemoteConfigLinkInterceptor>()
                            }
                            // The interceptor's result becomes errorShown, and a missing
                            // interceptor counts as false. A true value blocks further checks here
                            // and makes the next shouldOverrideUrlLoading return early.
                            errorShown.set(interceptor?.intercept(this@BaseWebViewFragment, view, params) ?: false)
                        }

                        // Deferred cookie saving runs for every main-frame request, whatever the
                        // remote-config result.
                        linkInterceptorFactory.get<DeferredCookieSavingLinkInterceptor>()
                            ?.intercept(this@BaseWebViewFragment, view, params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // The posted work never changes the response; the superclass result is always
            // returned.
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            Logger.i("shouldOverrideUrlLoading ${request?.url}")

            try {
                // Will return and ignore intercept if error was happened when the link was clicked.
                if (pageLoading.getAndSet(false)
                    && errorShown.getAndSet(false)
                ) {
                    return true
                }

                // A null request yields the string "null" here.
                val urlString = request?.url.toString()
                // For display-ads navigation, the last URL is derived from the request instead of
                // the view's current URL.
                val currentUrl = if (viewModel.navigatorParam?.isFromDisplayAds == true) {
                    webView.changedUrl(request)
                } else {
                    view.currentUrl()
                }

                val scid = viewModel.navigatorParam?.scid
                // The interceptors run in a fixed order: remote config, deep link, cart redirect,
                // mini app, then the intent and app-link group. The first one that claims the link
                // returns true and stops the others.
                var isIntercepted = with(viewModel) {
                    val param = LinkInterceptorParam(
                        url = urlString,
                        lastUrl = currentUrl,
                        scid = scid,
                        navParam = navigatorParam,
                    )
                    val remoteConfigInterceptor = if (!this@BaseWebViewFragment.isSokuhaiMiniApp
                        && this.navigatorParam?.isSokuhaiMiniAppSession != true
                    ) {
                        this@FragmentWebViewClient.linkInterceptorFactory.get<RemoteConfigLinkInterceptor>()
                    } else {
                        this@FragmentWebViewClient.linkInterceptorFactory.get<SokuhaiMiniAppRemoteConfigLinkInterceptor>()
                    }
                    // A null interceptor or a null result compares unequal to true, so the link
                    // counts as not intercepted.
                    remoteConfigInterceptor?.intercept(this@BaseWebViewFragment, view, param) == true
                }
                if (isIntercepted) {
                    return true
                }

                isIntercepted = linkInterceptorFactory.get<DeepLinkInterceptor>()
                    ?.intercept(
                        this@BaseWebViewFragment,
                        view,
                        LinkInterceptorParam(urlString, currentUrl, scid)
                    ) ?: false
                if (isIntercepted) {
                    return true
                }

                // On a cart page, any non-cart URL is sent to a new WebView activity; a null
                // request gives an empty URL, which is checked as a non-cart URL.
                if (shouldOpenCart() && !viewModel.urlHelper.isCartUrl(request?.url?.toString().orEmpty())) {
                    currentContext()?.let { context ->
                        val webviewNavigator =
                            viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                        webviewNavigator?.createIntent(
                            context,
                            WebViewNavigatorParam(urlString)
                        )?.also {
                            context.startActivity(it)
                        }
                    }

                    // Returns true even when there is no context or no navigator, so the link is
                    // never loaded in this cart WebView.
                    return true
                }

                // A mini-app fragment uses the From interceptor and any other fragment uses the To
                // interceptor.
                isIntercepted = if (this@BaseWebViewFragment.isSokuhaiMiniApp) {
                    linkInterceptorFactory.get<FromSokuhaiMiniAppLinkInterceptor>()
                } else {
                    linkInterceptorFactory.get<ToSokuhaiMiniAppLinkInterceptor>()
                }?.intercept(
                    this@BaseWebViewFragment,
                    view,
                    LinkInterceptorParam(urlString, currentUrl, scid)
                ) ?: false
                if (isIntercepted) {
                    return true
                }

                isIntercepted = with(linkInterceptorFactory) {
                    val param = LinkInterceptorParam(urlString, currentUrl, scid)
                    // The infix or evaluates both sides, so all four interceptors run even after
                    // one claims the link. For example, results false, true, false, false fold to
                    // true.
                    listOf(
                        get<IntentLinkInterceptor>(),
                        get<LineIntentLinkInterceptor>(),
                        get<AppLinkInterceptor>(),
                        get<LineAppLinkInterceptor>()
                    ).fold(false) { isIntercepted, interceptor ->
                        isIntercepted or (interceptor?.intercept(this@BaseWebViewFragment, view, param) ?: false)
                    }
                }
                // Tracking runs for every link that reaches this point, and its result is ignored.
                linkInterceptorFactory.get<TrackingLinkInterceptor>()
                    ?.intercept(
                        this@BaseWebViewFragment,
                        view,
                        LinkInterceptorParam(urlString, currentUrl, scid)
                    )
                // onPageReady is called before the intercept result is returned, so it runs
                // whether or not the group claimed the link.
                viewModel.onPageReady()
                if (isIntercepted) {
                    return true
                }
            } catch (exception: Exception) {
                // An exception anywhere in the chain is printed, and the decision falls through to
                // the final when.
                exception.printStackTrace()
            }

            // Authentication gets the last chance to claim the link. After that, a mini-app
            // WebView loads the URL itself, and other WebViews defer to the superclass.
            return when {
                request != null && viewModel.authenticationInterceptor.shouldOverrideUrlLoading(
                    view,
                    request,
                ) -> true
                isSokuhaiMiniApp -> {
                    view.loadUrl(request?.url.toString())
                    true
                }

                else -> super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    /**
     * Helpers are registered here, before any view exists, and are released in onDestroy; the
     * view-model setup calls then run once per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fileChooserHelper.registerLaunchers(this)
        fileDownloadHelper.attachToFragment(this)
        permissionRequester.register(this)
        viewModel.deliveryNotificationPermissionHelper.onFragmentAttached(this)
        viewModel.fetchAppInfoConfig()
        viewModel.setSfpCookieIfStaging()
        viewModel.logRestockEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each interface is removed by the same interfaceName it was added under in onViewCreated.
        viewModel.javaScriptInterceptorFactory.items.forEach {
            webView.removeJavascriptInterface(it.interfaceName)
        }
        fileChooserHelper.releasePermissionLauncher()
        fileDownloadHelper.detach()
        permissionRequester.unregister()
        viewModel.deliveryNotificationPermissionHelper.onCleared()
    }

    override fun onResume() {
        super.onResume()
        // Member info and the advertising ID are refreshed on every resume, not only on the first.
        viewModel.refreshMemberInfo()
        viewModel.refreshAdvertisingId()
    }

    @SuppressLint("JavascriptInterface")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The address bar shows one ellipsized line, and a null movementMethod disables scrolling
        // inside it.
        with(urlEditText) {
            setMaxLines(1)
            ellipsize = TextUtils.TruncateAt.END
            movementMethod = null
        }

        with(webView) {
            requestFocus(View.FOCUS_DOWN)
            // Setting the lazy client here is what first creates it and runs its init check.
            webViewClient = this@BaseWebViewFragment.webViewClient
            webChromeClient = this@BaseWebViewFragment.webChromeClient
            // Downloads go to the helper attached in onCreate.
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                fileDownloadHelper.handleDownloadRequest(
                    url = url,
                    userAgent = userAgent,
                    contentDisposition = contentDisposition,
                    mimetype = mimetype,
                    contentLength = contentLength,
                )
            }

            settings.apply {
                javaScriptEnabled = true

                @Suppress("DEPRECATION")
                pluginState = WebSettings.PluginState.ON

                domStorageEnabled = true
                databaseEnabled = true

                useWideViewPort = true
                loadWithOverviewMode = true

                // The user agent is replaced with the provider's string rather than extended.
                userAgentString = viewModel.userAgentProvider.getUserAgent()

                // Enable zoom controls
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false

                // Allow video play without user gesture
                mediaPlaybackRequiresUserGesture = false
            }

            // Every view-model JavaScript object is exposed under its interfaceName; onDestroy
            // removes them under the same names.
            viewModel.javaScriptInterceptorFactory.items.forEach {
                addJavascriptInterface(it, it.interfaceName)
            }

            // Each visibility emission reapplies visibility and reinstalls the focus and editor
            // listeners on the address bar.
            viewModel.addressBarVisible.observe(viewLifecycleOwner) { visible ->
                with(urlEditText) {
                    visibleElseGone(visible)
                    // While focused, the address bar can grow to any number of lines; it goes back
                    // to one line when focus is lost.
                    setOnFocusChangeListener { _, hasFocus ->
                        urlEditText.setMaxLines(if (hasFocus) Integer.MAX_VALUE else 1)
                    }

                    // Either the IME Done action or an Enter key-down loads the typed text as a
                    // URL; other actions are left to the default handling.
                    setOnEditorActionListener { v, actionId, event ->
                        when {
                            actionId == EditorInfo.IME_ACTION_DONE -> {
                                webView.loadUrl(v.text.toString())
                                true
                            }

                            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN -> {
                                webView.loadUrl(v.text.toString())
                                true
                            }

                            else -> false
                        }
                    }
                }
            }
            // Called after the observer is attached, so the resulting visibility value reaches the
            // listener above.
            viewModel.updateAddressBarVisibility()
        }
    }

    /**
     * Runs in the lifecycle scope: it resolves the session cookie, prepares cookies and the
     * WebView, then loads the navigator URL.
     */
    fun loadSessionCookies() {
        lifecycleScope.launch {
            // A cookie is fetched only for a logged-in session; otherwise the result is null.
            val cookie = if (viewModel.sessionManager.isLoggedIn()) {
                viewModel.sessionManager.fetchRzCookie()
            } else {
                null
            }

            if (cookie != null) {
                viewModel.setRzCookie(cookie)
                // With a cookie, the auth cookies are injected for the navigator URL, but only
                // when that URL is not null.
                viewModel.navigatorParam?.url?.let { viewModel.authenticationInterceptor.interceptAndInjectCookies(it) }
            } else if (viewModel.navigatorParam?.isSokuhaiMiniAppSession != true) {
                // Without a cookie, the auth session is cleared, unless the navigator marks a
                // mini-app session, whose session is kept.
                viewModel.clearAuthSession()
            }

            // Cookies are loaded and pending ones restored before setupWebView and the first load,
            // so the first request carries them.
            viewModel.loadCookies()
            viewModel.restorePendingCookies()
            viewModel.setupWebView(webView)

            runBlocking {
                try {
                    viewModel.navigatorParam?.let { param ->
                        param.url?.let { url ->
                            val postData = param.postData
                            // Post data turns the first load into a POST to the URL, and the
                            // tracking interceptor is skipped.
                            if (postData != null) {
                                webView.postUrl(url, postData)
                            } else {
                                val isIntercepted =
                                    viewModel.linkInterceptorFactory.get<TrackingLinkInterceptor>()
                                        ?.intercept(
                                            this@BaseWebViewFragment, webView,
                                            LinkInterceptorParam(
                                                url = url,
                                                lastUrl = webView.currentUrl(),
                                                scid = viewModel.navigatorParam?.scid
                                            )
                                        )
                                // The URL is loaded unless tracking claimed it; a missing
                                // interceptor gives null, which also leads to loading.
                                if (isIntercepted != true) {
                                    webView.loadUrl(url)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
