/*
 * Hosts a WebView inside a fragment, sends its browser events to WebViewViewModel and carries out
 * what the view model sends back. Setup follows the lifecycle: injection in setupViews, the view
 * model in onCreate, the layout binding and cart stub in onCreateView, then WebView settings, the
 * URL field, subclass extras and the JavaScript interface in onViewCreated. The inner
 * CustomWebViewClient and CustomWebChromeClient pass page, request, error, JavaScript-dialog and
 * file-chooser callbacks to the view model, often with lambdas that run URL-pattern rules through
 * WebViewActionExecutor. Results come back through the screenTransitionCommands and userInfo
 * LiveData, whose observers open screens, dialogs, permission requests or downloads, or run
 * JavaScript. Subclasses supply the cart stub layout, the full-screen and guide flags, home-screen
 * navigation and how the host activity finishes.
 */
package jp.co.valvilio.ichiba.webview.main.ui

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Callable
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.advertising.AdvertisingInfoManager
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.dialog.ConfirmationFragment
import jp.co.valvilio.android.common.dialog.IchibaConfirmationDialog
import jp.co.valvilio.android.common.message.Messages
import jp.co.valvilio.android.databinding.FragmentWebviewLayoutBinding
import jp.co.valvilio.android.fingerprint.FingerprintAuthLauncher
import jp.co.valvilio.android.rx.FireAndForgetCompletable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.android.webview.UrlMatchers
import jp.co.valvilio.android.webview.WebViewActionExecutor
import jp.co.valvilio.android.webview.WebViewActions
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelper
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.network.UserAgent
import jp.co.valvilio.ichiba.network.UserAgentUtils
import jp.co.valvilio.ichiba.notification.permission.RequestDialogUtility
import jp.co.valvilio.ichiba.shop.deeplink.ShopDeeplinkHelper
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.webview.commands.BackKeyCommand
import jp.co.valvilio.ichiba.webview.commands.Dialogs
import jp.co.valvilio.ichiba.webview.commands.ScreenTransitionCommand
import jp.co.valvilio.ichiba.webview.main.WebViewViewModel
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.webview.main.helpers.downloadFile
import jp.co.valvilio.ichiba.webview.main.helpers.jsintercept.JSEvent
import jp.co.valvilio.ichiba.webview.main.helpers.jsintercept.JSInterceptHelper

/**
 * Subclasses must implement the abstract hooks at the bottom of the class; launchFullScreen and
 * setupExtras are open with empty bodies, so overriding them is optional.
 */
abstract class BaseWebViewFragment : CoreFragment() {

    /**
     * Filled by the injection in setupViews and read in onCreate; reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Used here only for the background advertising-ID fetch in onCreate; loadActionUrl passes the
     * view model's own advertisingInfoManager to the executor instead.
     */
    @Inject
    lateinit var advertisingInfoManager: AdvertisingInfoManager

    /**
     * Read only by the NotificationRequestDialog branch of the screen-transition observer.
     */
    @Inject
    lateinit var requestDialogUtility : RequestDialogUtility

    /**
     * Assigned in onCreate; the clients, listeners and observers below all read it, so none of
     * them may run before onCreate.
     */
    lateinit var viewModel: WebViewViewModel

    /**
     * Assigned in onCreateView and still read in onDestroyView when the JavaScript interfaces are
     * removed.
     */
    lateinit var binding: FragmentWebviewLayoutBinding

    /**
     * Tag passed to every Logger call in this class that takes one.
     */
    protected abstract fun getLogTag(): String

    /**
     * Called from onViewCreated after the WebView and URL field are set up and before the
     * JavaScript interface is added.
     */
    protected open fun setupExtras() {}

    /**
     * The injection fills viewModelFactory, advertisingInfoManager and requestDialogUtility
     * through the WebView subcomponent.
     */
    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent()
                .webViewComponent()
                .inject(this)
    }

    /**
     * Returns true when the press is consumed by the WebView; the view model chooses between
     * loading a URL, stepping back in history, or leaving the screen.
     */
    override fun handleBackPressed(): Boolean {
        // Snapshot of the history, set to null when it is empty or its current entry is missing,
        // so the lookup below never indexes an empty list.
        val backForwardList: WebBackForwardList? = binding.webview.copyBackForwardList().run {
            if (size > 0 && getItemAtIndex(currentIndex) != null) this else null
        }
        // The view model decides from the current history entry's URL, the WebView's own URL and
        // whether history allows going back.
        val command = viewModel.resolveBackKeyCommand(
                backForwardList?.getItemAtIndex(backForwardList.currentIndex)?.url,
                binding.webview.url, binding.webview.canGoBack())

        return when (command) {
            is BackKeyCommand.Load -> {
                // A Load command with a null URL loads nothing but still reports the press as
                // consumed.
                command.url?.let(binding.webview::loadUrl)
                true
            }
            is BackKeyCommand.GoBack -> {
                binding.webview.goBack()
                true
            }
            else -> {
                // Any other command hands the decision to the subclass; its Boolean becomes the
                // back-press result.
                finishHostActivity()
            }
        }
    }

    /**
     * Must stay above jsInterceptHelper, because the helper's initializer reads this property and
     * initializers run in declaration order.
     */
    private val jsInterceptCallback = object : JSInterceptHelper.JSInterceptCallback {
        override fun onEventReceived(event: JSEvent.Received) {
            viewModel.handleJsEvent(event)
        }
    }

    /**
     * Created once with the fragment and kept across view recreation; interfaces are attached in
     * setupJsInterceptor and detached in onDestroyView.
     */
    private val jsInterceptHelper = JSInterceptHelper(jsInterceptCallback)

    /**
     * Subscribes to the analytics event and attaches the interfaces to the current WebView, so it
     * needs the binding from onCreateView.
     */
    private fun setupJsInterceptor() {
        jsInterceptHelper
                .subscribe(JSEvent.Subscribed.AnalyticsWebInterface)
                .addAllInterfaces(binding.webview)
    }

    /**
     * Installs both custom clients, the download listener and the page settings; onViewCreated
     * calls it first so later setup works on a configured WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webview.run {
            requestFocus(View.FOCUS_DOWN)
            webViewClient = CustomWebViewClient()
            webChromeClient = CustomWebChromeClient()
            // Every download the page starts goes to the view model with all five values,
            // including the reported content length.
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                viewModel.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)
            }
            // JavaScript, DOM storage and the database API are on; wide viewport with overview
            // mode makes pages honour their viewport meta tag and start zoomed out to fit the
            // width.
            settings.run {
                javaScriptEnabled = true
                setPluginState(WebSettings.PluginState.ON)
                domStorageEnabled = true
                databaseEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                // The user agent is built for the WebView variant from the layout's context and
                // replaces the WebView's default string.
                userAgentString = UserAgentUtils.buildUserAgent(binding.root.context, UserAgent.WebView)
                setSupportZoom(true)
                // Built-in zoom with hidden zoom controls allows pinch zoom without on-screen zoom
                // buttons.
                builtInZoomControls = true
                displayZoomControls = false
            }
        }
    }

    /**
     * True when the activity exists and is not finishing, or whenever the fragment is visible,
     * even if the activity check fails.
     */
    private fun isActivityValid(activity: Activity?) = (activity != null && !activity.isFinishing) || isVisible

    /**
     * Returns the URL of the current back/forward history entry, or null when the WebView is null,
     * the history is empty or the entry is missing; this can differ from WebView.url during a
     * load.
     */
    private fun getCurrentUrl(webView: WebView?) = webView?.let {
        it.copyBackForwardList().run {
            if (size > 0 && getItemAtIndex(currentIndex) != null) this else null
        }?.run { getItemAtIndex(currentIndex).url }
    }

    @Suppress("MemberVisibilityCanBePrivate", "unused")
    inner class CustomWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            Logger.info(getLogTag(), "onPageFinished")
            super.onPageFinished(view, url)
            // The view model receives the finished URL after the default handling has run.
            viewModel.onPageFinished(url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // The URL field shows each new page even when it is hidden by setupUrlField.
            binding.webviewUrl.setText(url)

            // The lambda is handed to the view model, which decides whether and when to run it.
            viewModel.onPageStarted(url, getCurrentUrl(view)) {
                // The rule set opens the first pattern group in an external view and, for market,
                // intent, mailto and tel URLs, also closes the activity; when execute returns
                // false, the same rules run again with the launch parameter URL as the URL
                // argument.
                if(!WebViewActionExecutor.Builder<Void>(url)
                        .whenMatches("^http://line.naver.jp/R/msg/text/.*|^market://.*|^intent://.*|^mailto:.*|^tel:.*")
                        .addAction(WebViewActions.openExternalView)
                        .whenMatches("^market://.*|^intent://.*|^mailto:.*|^tel:.*")
                        .addAction(WebViewActions.closeActivity)
                        .build()
                        .execute(activity, binding.webview, url, null, null)) {
                    WebViewActionExecutor.Builder<Void>(url)
                            .whenMatches("^http://line.naver.jp/R/msg/text/.*|^market://.*|^intent://.*|^mailto:.*|^tel:.*")
                            .addAction(WebViewActions.openExternalView)
                            .whenMatches("^market://.*|^intent://.*|^mailto:.*|^tel:.*")
                            .addAction(WebViewActions.closeActivity)
                            .build()
                            .execute(activity, binding.webview, viewModel.params?.url, null, null)
                }

            }
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            // The view model also gets the user agent and a fresh history snapshot along with the
            // failing request and response.
            viewModel.onReceivedHttpError(request, errorResponse,
                    binding.webview.settings.userAgentString,
                    binding.webview.copyBackForwardList())
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // The view model is told about every SSL error before any decision on the load is
            // made.
            viewModel.onReceivedSslError(view.url)
            if (viewModel.environment.isProduction()) {
                // In production the default WebViewClient handling applies, which cancels the
                // load.
                super.onReceivedSslError(view, handler, error)
            } else {
                // Outside production the user chooses; the decision runs on the error handler's
                // thread.
                handler.post {
                    // If the fragment is not resumed the load is cancelled, because no dialog can
                    // be shown to decide it.
                    if (!isResumed) {
                        // Fragment not in resumed state
                        handler.cancel()
                        return@post
                    }
                    context?.let {
                        val builder = AlertDialog.Builder(it)
                        // The positive button cancels the load and the negative button proceeds
                        // despite the certificate error.
                        builder.setMessage(it.getString(R.string.ssl_error_message))
                                .setPositiveButton(it.getString(R.string.ssl_error_ng)) { _, _ -> handler.cancel() }
                                .setNegativeButton(it.getString(R.string.ssl_error_ok)) { _, _ -> handler.proceed() }
                                .show()
                    }
                }
            }
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            // Only main-frame requests are reported; subresource requests pass through without
            // notice.
            if (request?.isForMainFrame == true && view != null) {
                // This callback runs off the UI thread, so the report is posted to the WebView's
                // thread before it touches the view model.
                view.post {
                    Logger.info(getLogTag(), "shouldInterceptRequest ${request.url} -> ${request.isForMainFrame}")
                    viewModel.shouldInterceptRequest(request.url.toString(), getCurrentUrl(view))
                }
            }
            // Returns the default response, null, so the WebView always loads the request itself;
            // the view model only observes it.
            return super.shouldInterceptRequest(view, request)
        }


        /**
         * Only the String overload is overridden, so the view model sees URLs only where the
         * WebView calls this variant.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Logger.info(getLogTag(), "shouldOverrideUrlLoading 2")

            // The view model may run either lambda; if it returns false, the default handling
            // decides, which lets the WebView load the URL.
            return viewModel.shouldOverrideUrlLoading(url, getCurrentUrl(view),
                    {
                        // Intent and line schemes open as intent URIs, the mailto, tel and first
                        // pattern group open in an external view, and shop-detail URLs open
                        // through openLine.
                        WebViewActionExecutor.Builder<Void>(url)
                                .whenScheme("intent")
                                .addAction(WebViewActions.openIntentUri)
                                .whenScheme("line")
                                .addAction(WebViewActions.openIntentUri)
                                .whenMatches("^http://line.naver.jp/ti/p/%40exampleshop/.*|^mailto:.*|^tel:.*")
                                .addAction(WebViewActions.openExternalView)
                                .whenMatches("^http://line.me/R/shop/detail/.*")
                                .addAction(WebViewActions.openLine)
                                .build()
                                .execute(activity, view, url, null, null)
                    },
                    {scid ->
                        loadActionUrl(url, scid)
                    }) || super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Subclasses that support full screen override this; the base version ignores the request.
     */
    open fun launchFullScreen(url: String, fromLinkIntercept: Boolean) {}

    /**
     * Does nothing when the preference is off, so the field keeps its layout visibility and has no
     * listener.
     */
    fun setupUrlField() {
        if (viewModel.preferenceEnabled) {
            binding.webviewUrl.apply {
                setVisibleOrGone(viewModel.preferenceEnabled)
                // Either the Done action or an Enter key-down loads the typed text as-is, with no
                // URL validation; other keys fall through to the default handling.
                setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_DONE
                            || event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                        binding.webview.loadUrl(v.text.toString())
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * Shows the guide only while isActivityValid holds; confirming dismisses it and asks the view
     * model to start fingerprint authentication.
     */
    private fun showFingerprintGuide() {
        if (isActivityValid(activity)) {
            Messages.create(activity)
                    .setTitleResId(R.string.finger_print_guide_title)
                    .setMessageResId(R.string.finger_print_guide_desc)
                    .showDialog(activity) { dialog, _ ->
                        dialog.dismiss()
                        viewModel.requestFingerprintAuth()
                    }
        }
    }

    /**
     * Starts authentication with the view model's callback only for a live activity; otherwise
     * nothing happens.
     */
    private fun launchFingerprintAuth() {
        activity?.let {
            when {
                isActivityValid(it) -> FingerprintAuthLauncher().startFingerprintAuth(it, viewModel.fingerprintCallback)
                else -> Unit
            }
        }
    }

    /**
     * Offers to open the home screen instead of a link; the dialog's checkbox lets the user choose
     * whether to keep intercepting links.
     */
    private fun showLinkInterceptDialog(url: String?, transitionParam: TransitionTrackerParam, fromLinkIntercept: Boolean) {
        activity?.let {
            val dialog: IchibaConfirmationDialog = IchibaConfirmationDialog.Builder(it)
                    .setPositiveButtonText(getString(R.string.link_intercept_home_screen_go_btn))
                    .setNegativeButtonText(getString(R.string.cancel))
                    .setShowCheckBox(true)
                    .setTitle(getString(R.string.link_intercept_home_screen_title))
                    .setMessage(getString(R.string.link_intercept_home_screen_chk_box))
                    .setPositiveListener(object : IchibaConfirmationDialog.ButtonClickListener {
                        override fun onConfirm(isCheckBoxSelected: Boolean) {
                            // The checkbox state is saved before navigation, so the choice is
                            // stored even if the home screen fails to open.
                            viewModel.setLinkInterceptEnabled(isCheckBoxSelected)
                            openHomeScreen(transitionParam)
                        }
                    })
                    .setNegativeListener(object : IchibaConfirmationDialog.ButtonClickListener {
                        override fun onConfirm(isCheckBoxSelected: Boolean) {
                            // On cancel the URL loads in this WebView unless the view model asks
                            // for full screen; a null URL does nothing either way.
                            if (!viewModel.launchFullScreenIfNeeded(url, fromLinkIntercept)) {
                                url?.let { binding.webview.loadUrl(it) }
                            } else {
                                url?.let { launchFullScreen(it, fromLinkIntercept) }
                            }
                        }
                    })
                    .build()
            dialog.show()
        }
    }

    /**
     * Passes four callbacks to the view model: the ad-aware action loader, cookie sync for a URL,
     * a plain GET load, and a POST load.
     */
    fun initWebView() {
        viewModel.loadUrlAsync(this::loadActionUrl,
                { url -> viewModel.cookieHelper.syncCookies(binding.webview, url) },
                {
                    url -> url?.let {
                        Logger.debug(getLogTag(), "Load url $url")
                        binding.webview.loadUrl(url)
                    }
                },
                { url, postData ->
                    url?.let {
                        postData?.let {
                            binding.webview.postUrl(url, postData)
                        }
                    }
                })
    }

    /**
     * Post data is cleared on every call, whatever the executor returns; item URLs and
     * related-item patterns load with advertising parameters, and the executor's Boolean is
     * returned.
     */
    fun loadActionUrl(url: String?, scid: String?): Boolean {
        viewModel.clearPostData()
        return WebViewActionExecutor.Builder<AdvertisingInfoManager>(url)
                .whenMatchesWith(UrlMatchers.itemUrlMatcher, GeneralInflowHelper.PATTERN_ITEM_RELATED_URL)
                .addAction(WebViewActions.loadWithAdParams)
                .build()
                .execute(activity, binding.webview, url, viewModel.advertisingInfoManager, scid)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results, including the file picker and login started below, reach the view model here.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts reading the advertising ID info in the background and discards the result.
        FireAndForgetCompletable.fireAndForgetCallable(Callable { advertisingInfoManager.advertisingIdInfo },
                Transformers.defaultCompletable<Any>())
        // The provider is scoped to this fragment, so the view model survives configuration
        // changes; initParams reads the fragment arguments and the two subclass flags are copied
        // once here.
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(WebViewViewModel::class.java)
                .apply {
                    initParams(arguments)
                    fullScreenEnabled = isFullScreenEnabled()
                    guideEnabled = isGuideEnabled()
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The binding gets the view model before the view exists, so layout expressions can bind
        // to it on first draw.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview_layout, container, false)
        binding.viewModel = viewModel
        // The proxy holds a stub only while it has not been inflated; the subclass chooses the
        // layout inflated into it.
        val cartBinding: ViewStub? = binding.cartToolbarStub.viewStub
        if (cartBinding != null) {
            cartBinding.layoutResource = getStubLayoutResId()
            cartBinding.inflate()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the interfaces must not stop view destruction, so any exception is logged and
        // swallowed.
        try {
            jsInterceptHelper.removeAllInterfaces(binding.webview)
        } catch (ex: Exception) {
            Logger.error(ex)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results, including the storage request made below, go to the view model.
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Page tracking runs on every resume, including returns from other activities.
        viewModel.trackRatPage()
    }

    /**
     * Setup order matters: the WebView is configured first, then the URL field, subclass extras
     * and the JavaScript interface, and only then are the observers attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        setupUrlField()
        setupExtras()
        setupJsInterceptor()
        // The progress bar is shown before the first page starts loading.
        binding.progressBar.visibility = View.VISIBLE

        // Observed with the view lifecycle so commands stop arriving after onDestroyView; a null
        // event or null content is ignored.
        viewModel.screenTransitionCommands.observe(viewLifecycleOwner) { event ->
            event
                    ?.contentOrNull
                    ?.let { command ->
                        when (command) {
                            is ScreenTransitionCommand.HomeScreen -> openHomeScreen(command.transitionParam)
                            is ScreenTransitionCommand.ItemScreen -> ItemDetailBuilder()
                                    .setItemUrl(command.url)
                                    .setTrackingParam(command.transitionParam)
                                    .setSearchFrom(26)
                                    .also { builder ->
                                        activity?.run {
                                            viewModel.itemScreenLauncher.launch(this, builder.buildIntent(this))
                                        }
                                    }
                            is ScreenTransitionCommand.ShopTop ->
                                Uri.parse(command.url)
                                        .let { uri -> ShopDeeplinkHelper.buildShopTopBuilder(uri) }
                                        ?.setTrackerParam(command.transitionParam)
                                        ?.let { shopTopBuilder ->
                                            activity?.let { activity ->
                                                shopTopBuilder.build(activity)?.let { intent -> activity.startActivity(intent) }
                                            }
                                        }

                            is ScreenTransitionCommand.ShowDialog -> {
                                // Each dialog kind maps to one helper or builder; most check
                                // isActivityValid before showing anything.
                                val dialog = command.dialog
                                when (dialog) {
                                    is Dialogs.FingerTouchShowGuide -> showFingerprintGuide()
                                    is Dialogs.FingerTouchStart -> launchFingerprintAuth()
                                    is Dialogs.LinkInterceptErrorDialog -> {
                                        activity.takeIf {
                                            isActivityValid(it)
                                        }?.also {
                                            // The error dialog cannot be cancelled, so the user
                                            // must press OK to close it.
                                            AlertDialog.Builder(it)
                                                    .setMessage(getString(R.string.link_intercept_home_screen_error))
                                                    .setCancelable(false)
                                                    .setPositiveButton(getString(R.string.conf_alert_ok)) { dialog, _ ->
                                                        dialog.dismiss()
                                                    }
                                                    .show()
                                        }
                                    }
                                    is Dialogs.LinkInterceptHomeDialog -> showLinkInterceptDialog(dialog.url, dialog.transitionParam, true)
                                    is Dialogs.ReviewDialog -> {
                                        activity.takeIf {
                                            isActivityValid(it)
                                        }?.also {
                                            // The pending action is registered before the rating
                                            // dialog opens, so a notification request can follow
                                            // it.
                                            AppReviewDialogUtility.registerPendingAction {
                                                viewModel.showNotificationRequestDialog()
                                            }
                                            AppReviewDialogUtility.showRatingDialog(it)
                                        }
                                    }
                                    is Dialogs.NotificationRequestDialog -> {
                                        val entryPoint = dialog.entryPoint
                                        activity.takeIf {
                                            isActivityValid(it)
                                        }?.also {
                                            requestDialogUtility.loadConfigAndShowDialog(it, entryPoint)
                                        }
                                    }
                                    is Dialogs.PermissionDialog -> {
                                        // Only the two storage permissions are handled; any other
                                        // permission is only logged.
                                        when (dialog.permissionDialogBuilder.permission) {
                                            READ_EXTERNAL_STORAGE,
                                            WRITE_EXTERNAL_STORAGE ->
                                                activity.takeIf {
                                                    isActivityValid(it)
                                                }?.also {
                                                    // When the system says a rationale is due, the
                                                    // rationale dialog is shown and no permission is
                                                    // requested until it is answered; otherwise both
                                                    // storage permissions are requested with the
                                                    // builder's request code.
                                                    if (shouldShowRequestPermissionRationale(dialog.permissionDialogBuilder.permission)) {
                                                        ConfirmationFragment.Builder(
                                                                getString(R.string.external_storage_rationale_dialog_title),
                                                                getString(R.string.external_storage_rationale_dialog_message))
                                                                .setCanceledOnTouchOutside(false)
                                                                .setOkText(getString(android.R.string.ok))
                                                                .setTrackBackButton(true)
                                                                .build()
                                                                .apply { setConfirmationListener(confirmationListener) }
                                                                .show(childFragmentManager, "RATIONALE_DIALOG_TAG_FOR_UPLOAD")
                                                    } else {
                                                        requestPermissions(arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE),
                                                                dialog.permissionDialogBuilder.requestCode)
                                                    }

                                                }
                                            else ->
                                                Logger.warn(getLogTag(), "No matching permission dialog")
                                        }

                                    }
                                }
                            }

                            is ScreenTransitionCommand.StartActivityForResult -> {
                                // Code 1 opens a content picker accepting any MIME type and code
                                // 200 opens the login screen; both results return through
                                // onActivityResult.
                                when (command.requestCode) {
                                    1 -> {
                                        Intent().run {
                                            action = Intent.ACTION_GET_CONTENT
                                            type = "*/*"
                                            startActivityForResult(this, 1)
                                        }
                                    }
                                    200 -> {
                                        startActivityForResult(viewModel.loginManager.createLoginIntent(), 200)
                                    }
                                    else -> Logger.warn(getLogTag(), " No Request Code Matched")
                                }
                            }
                            is ScreenTransitionCommand.ExternalBrowser -> {
                                // The URL opens outside the app, and the host finishes only when
                                // the command asks for it.
                                WebViewHelper.openExternal(activity, command.url)
                                if (command.finishActivity) {
                                    finishHostActivity()
                                }
                            }
                            is ScreenTransitionCommand.LaunchSetting -> {
                                // Opens the system app-details settings screen for a fixed package
                                // name.
                                startActivity(Intent().apply {
                                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    data = Uri.fromParts("package", "jp.co.valvilio.android", null)
                                })
                            }
                            is ScreenTransitionCommand.LaunchFullScreen -> launchFullScreen(command.url, command.isFromLinkIntercept)
                            is ScreenTransitionCommand.StartDownload -> {
                                // The download runs on the activity only while one is attached.
                                activity?.let {
                                    it.downloadFile(command.fileInfo)
                                }
                            }
                        }
                    }
        }
        // The JavaScript is built from a format string with the first two list elements, so the
        // list must hold at least two entries; the evaluation result is ignored.
        viewModel.userInfo.observe(viewLifecycleOwner) { list ->
            activity?.let {
                binding.webview.evaluateJavascript(String.format(it.getString(R.string.fingerprint_login_javascript_format), list[0], list[1])) {
                    // Nothing to do
                }
            }
        }
    }


    /**
     * Layout resource inflated into the cart toolbar stub in onCreateView.
     */
    protected abstract fun getStubLayoutResId(): Int
    /**
     * Read once in onCreate and copied into the view model.
     */
    protected abstract fun isFullScreenEnabled(): Boolean
    protected abstract fun isGuideEnabled(): Boolean
    /**
     * Called from the link-intercept dialog and the HomeScreen command.
     */
    protected abstract fun openHomeScreen(transitionParam: TransitionTrackerParam)
    /**
     * Its return value is reported as the back-press result.
     */
    protected abstract fun finishHostActivity(): Boolean

    /**
     * Both buttons pass the dialog's tag to the view model before dismissing; the negative button
     * reports through the upload method and the positive button through the download method.
     */
    val confirmationListener = object : ConfirmationFragment.ConfirmationFragmentListener {
        override fun onNegativeButtonClicked(dialog: DialogFragment?) {
            viewModel.onUploadRationaleDismissed(dialog?.tag)
            dialog?.dismiss()
        }

        override fun onPositiveButtonClicked(dialog: DialogFragment?) {
            viewModel.onDownloadRationaleDismissed(dialog?.tag)
            dialog?.dismiss()
        }
    }

    /**
     * Handles JavaScript alert and confirm with app dialogs and hands file selection to the view
     * model.
     */
    inner class CustomWebChromeClient : WebChromeClient() {
        /**
         * Data URLs get a fixed title; other URLs show only protocol and host, so an https page's
         * path and query are dropped; an unparseable URL is used raw as the title.
         */
        private fun resolveTitle(context: Context, url: String?): String? = when {
            URLUtil.isDataUrl(url) -> context.getString(R.string.js_dialog_title_default)
            else -> try {
                URL(url).let { context.getString(R.string.js_dialog_title, "${it.protocol}://${it.host}") }
            } catch (ex: MalformedURLException) {
                url
            }
        }

        /**
         * Each JsResult must be confirmed or cancelled so the page can continue; a finishing
         * activity cancels right away instead of showing a dialog.
         */
        private fun showAlertDialog(context: Context, url: String?, message: String?, result: JsResult) {
            if (context is Activity && (context as Activity).isFinishing) {
                result.cancel()
                return
            }

            IchibaConfirmationDialog.Builder(context)
                    .setTitle(resolveTitle(context, url))
                    .setMessage(message)
                    .setNegativeButtonText(context.getString(android.R.string.cancel))
                    .setPositiveButtonText(context.getString(android.R.string.ok))
                    .setNegativeListener(object : IchibaConfirmationDialog.ButtonClickListener {
                        override fun onConfirm(isCheckBoxSelected: Boolean) = result.cancel()
                    })
                    .setPositiveListener(object : IchibaConfirmationDialog.ButtonClickListener {
                        override fun onConfirm(isCheckBoxSelected: Boolean) = result.confirm()
                    })
                    .build()
                    .show()
        }

        /**
         * Returning true tells the WebView the app answers the result; with no activity or any
         * null argument, the default handling is used.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            activity?.run {
                url ?: return super.onJsAlert(view, url, message, result)
                message ?: return super.onJsAlert(view, url, message, result)
                result ?: return super.onJsAlert(view, url, message, result)
                showAlertDialog(this, url, message, result)
                return true
            } ?: return super.onJsAlert(view, url, message, result)
        }

        /**
         * Confirm uses the same dialog as alert: OK confirms and Cancel cancels; with no activity
         * or any null argument, the default handling is used.
         */
        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            activity?.run {
                url ?: return super.onJsAlert(view, url, message, result)
                message ?: return super.onJsConfirm(view, url, message, result)
                result ?: return super.onJsConfirm(view, url, message, result)
                showAlertDialog(this, url, message, result)
                return true
            } ?: return super.onJsConfirm(view, url, message, result)
        }

        /**
         * Returning true tells the WebView the app takes charge of the chooser; the view model
         * holds the callback and must answer it.
         */
        override fun onShowFileChooser(webView: WebView?,
                                       filePathCallback: ValueCallback<Array<Uri>>?,
                                       fileChooserParams: FileChooserParams?): Boolean {
            viewModel.requestFileChooser(filePathCallback)
            return true
        }
    }

}
