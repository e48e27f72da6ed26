/*
 * Connects a WebView screen to its host. The host forwards WebView client callbacks (URL
 * overrides, page start and finish, downloads, file chooser, permission and activity results, JS
 * events) to this view model. It answers either with return values or by posting one-shot commands
 * on LiveData streams for screen transitions, toolbar updates and user info. State kept here links
 * those callbacks: params, the initial-loading and link-intercept flags, the pending download and
 * the pending file chooser callback. Loading and tracking read params, which stays null until
 * initParams runs. After each finished page, configured URL patterns drive the member info fetch,
 * rating and notification dialogs, cart badge refresh and the fingerprint flow.
 */
package jp.co.valvilio.ichiba.webview.main

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.security.InvalidParameterException
import java.util.concurrent.Callable
import javax.inject.Inject
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.advertising.AdvertisingInfoManager
import jp.co.valvilio.android.cartbadge.CartBadgeManager
import jp.co.valvilio.android.common.versioning.VersioningManager
import jp.co.valvilio.android.config.environment.Environment
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.fingerprint.FingerPrintManager
import jp.co.valvilio.android.fingerprint.FingerprintAuthLauncher
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.android.rx.FireAndForgetCompletable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.android.webview.WebViewCookieHelper
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService
import jp.co.valvilio.ichiba.api.common.member.MemberRank
import jp.co.valvilio.ichiba.apprating.AppRatingDialogHelper
import jp.co.valvilio.ichiba.apprating.AppRatingPreferences
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.common.Event
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.crashlytics.Crashlytics
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.CartHelper
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.notification.permission.Request
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceCache
import jp.co.valvilio.ichiba.webview.WebViewPreferences
import jp.co.valvilio.ichiba.webview.analytics.events.PurchaseEvent
import jp.co.valvilio.ichiba.webview.commands.BackKeyCommand
import jp.co.valvilio.ichiba.webview.commands.CartVisibility
import jp.co.valvilio.ichiba.webview.commands.Dialogs
import jp.co.valvilio.ichiba.webview.commands.PermissionDialogBuilder
import jp.co.valvilio.ichiba.webview.commands.ScreenTransitionCommand
import jp.co.valvilio.ichiba.webview.commands.ToolBarCommand
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptPreference
import jp.co.valvilio.ichiba.webview.main.helpers.FileInfo
import jp.co.valvilio.ichiba.webview.main.helpers.isBasketUrl
import jp.co.valvilio.ichiba.webview.main.helpers.isCartUrl
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.webview.main.helpers.jsintercept.JSEvent
import jp.co.valvilio.ichiba.webview.main.helpers.linkintercept.LinkInterceptHelper
import jp.co.valvilio.sdtd.user.LoginService
import jp.co.valvilio.sdtd.user.NotLoggedInException
import jp.co.valvilio.sdtd.user.account.AccountService

/**
 * View model for the web view
 */
class WebViewViewModel @Inject constructor(
    application: Application,
    webViewHelper: WebViewCookieHelper,
    configManager: ConfigManager,
    adManager: AdvertisingInfoManager,
    environment: Environment,
    ichibaLoginManager: IchibaInAppLoginManager,
    tracker: RatTracker,
    itemScreenLauncher: ItemScreenLauncher,
    purchaseHistoryServiceCache: PurchaseHistoryServiceCache,
    loginService: LoginService,
    cartBadgeManager: CartBadgeManager,
    fingerPrintManager: FingerPrintManager,
    accountService: AccountService,
    linkInterceptHelper: LinkInterceptHelper,
    memberRepository: MemberRepository,
    analyticsService: AnalyticsService
) : CoreViewModel(application), CartBadgeListener {

    /**
     * Dependencies are re-exposed as public properties for the host and helpers to use; only
     * cartBadgeManager, linkInterceptHelper, memberRepository and analyticsService are kept
     * private.
     */
    val cookieHelper: WebViewCookieHelper = webViewHelper
    val configManager: ConfigManager = configManager
    val advertisingInfoManager: AdvertisingInfoManager = adManager
    val environment: Environment = environment
    val loginManager: IchibaInAppLoginManager = ichibaLoginManager
    val ratTracker: RatTracker = tracker
    val itemScreenLauncher: ItemScreenLauncher = itemScreenLauncher
    val purchaseHistoryCache: PurchaseHistoryServiceCache = purchaseHistoryServiceCache
    val loginService: LoginService = loginService
    private val cartBadgeManager: CartBadgeManager = cartBadgeManager
    val fingerPrintManager: FingerPrintManager = fingerPrintManager
    val accountService: AccountService = accountService

    private val linkInterceptHelper: LinkInterceptHelper = linkInterceptHelper
    private val memberRepository: MemberRepository = memberRepository
    private val analyticsService: AnalyticsService = analyticsService

    /**
     * Consulted in onPageFinished with the app version name and member rank to decide whether the
     * review dialog is shown.
     */
    val appRatingDialogHelper = AppRatingDialogHelper(AppRatingPreferences(application), configManager)
    val webViewPreferences = WebViewPreferences(application)
    /**
     * Read once when the view model is constructed, so later preference changes are not reflected
     * in this value.
     */
    val preferenceEnabled = webViewPreferences.isPreloadEnabled
    /**
     * Stays null until initParams gets a non-null bundle; most methods read it through safe calls
     * and pass nulls on to the host lambdas.
     */
    var params: WebViewParams? = null
    /**
     * Set VISIBLE when a load begins (loadUrlAsync, onPageStarted) and GONE in onPageFinished.
     */
    var loadingVisibility = ObservableInt()
    internal val linkInterceptPreference = LinkInterceptPreference(application)
    /**
     * Set by shouldInterceptRequest when an intercept command was already dispatched during the
     * initial load, so the next shouldOverrideUrlLoading consumes that navigation once instead of
     * dispatching it a second time.
     */
    private var linkInterceptPending: Boolean = false
    /**
     * Becomes true only inside the success callback, so a failed member info request is tried
     * again on the next configured page.
     */
    private var memberInfoFetched: Boolean = false
    /**
     * Holds the download between onDownloadStart and a permission grant; startPendingDownload
     * consumes and clears it.
     */
    private var pendingDownloadInfo: FileInfo? = null
    /**
     * Set while a fingerprint status check or prompt is running; resolveBackKeyCommand finishes
     * the screen on a configured page while it is true.
     */
    var fingerprintAuthInProgress = false
    /**
     * The WebView's upload callback; each path in this class that ends a file choice answers it
     * with a value or null and then clears it, so it is not answered twice.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * The task returned by initLoginCookies, kept so onCleared can cancel it.
     */
    var loadTask: AsyncTask<*, *, *>? = null
    /**
     * When false, onPageFinished skips both the fingerprint guide and the fingerprint
     * authentication.
     */
    var guideEnabled: Boolean = true
    /**
     * When false, launchFullScreenIfNeeded never launches and always returns false.
     */
    var fullScreenEnabled: Boolean = false

    /**
     * True until the first shouldOverrideUrlLoading or onPageFinished call, or false from the
     * start for outOfApp params; link intercept is only checked while it is true.
     */
    private var initLoading = true
    /**
     * Each stream pairs a private MutableLiveData with a read-only LiveData view, so commands can
     * only be posted from inside this class.
     */
    private val _screenTransitionCommands = MutableLiveData<Event<ScreenTransitionCommand>>()
    val screenTransitionCommands: LiveData<Event<ScreenTransitionCommand>>
        get() = _screenTransitionCommands
    private val _toolBarCommands = MutableLiveData<Event<ToolBarCommand>>()
    val toolBarCommands: LiveData<Event<ToolBarCommand>>
        get() = _toolBarCommands
    /**
     * Holds the user id followed by the user hash id; either is an empty string when null.
     */
    private val _userInfo = MutableLiveData<ArrayList<String>>()
    val userInfo: LiveData<ArrayList<String>>
        get() = _userInfo

    /**
     * @see CartBadgeListener
     */
    override fun onCartBadgeCountChanged(cartBadgeCount: Int) {
        // Called through CartBadgeListener; forwards the new badge count to the toolbar.
        _toolBarCommands.value = Event(ToolBarCommand.CartCountUpdate(cartBadgeCount))
    }

    /**
     * Update visibility of cart icon
     */
    fun updateCartIconVisibility(url: String?) {
        // Posts a new toolbar command on every call, even when the visibility is unchanged.
        _toolBarCommands.value = Event(ToolBarCommand.CartIconVisibility(resolveCartVisibility(url)))
    }

    /**
     * Cart icon is hidden for basket urls and when there is no url
     */
    private fun resolveCartVisibility(url: String?): CartVisibility {
        // Example: null URL gives GONE through the elvis fallback, a basket URL gives GONE, and
        // any other URL gives VISIBLE.
        val visibility = url?.let {
            if (it.isBasketUrl()) CartVisibility.GONE else CartVisibility.VISIBLE
        }
        return visibility ?: CartVisibility.GONE
    }

    /**
     * Launch the url in full screen mode if it is enabled and allowed.
     * Returns whether it was launched or not
     */
    fun launchFullScreenIfNeeded(url: String?, isFromLinkIntercept: Boolean): Boolean {
        // Both the fullScreenEnabled flag and a non-cart URL are required; for a cart URL this
        // returns false and the caller goes on with normal loading.
        val targetUrl = if (fullScreenEnabled) url else null
        if (targetUrl != null && isNotExcludedUrl(targetUrl)) {
            _screenTransitionCommands.value = Event(ScreenTransitionCommand.LaunchFullScreen(targetUrl, isFromLinkIntercept))
            return true
        }
        return false
    }

    /**
     * Receive file upload request from WebView. If permission is available then WebView can handle
     * file choose
     *
     * Else it need to request to request permission first
     */
    fun requestFileChooser(filePathCallback: ValueCallback<Array<Uri>>?) {
        // The callback is stored before the permission check so it can be answered later from
        // onRequestPermissionsResult or onActivityResult; when permission is missing,
        // checkPermission posts the permission dialog and nothing else happens here.
        fileChooserCallback = filePathCallback
        if (checkPermission(READ_EXTERNAL_STORAGE)) {
            _screenTransitionCommands.value =
                Event(ScreenTransitionCommand.StartActivityForResult(1))
        }
    }

    /**
     * Builder for Upload / Download permission dialog
     */
    private fun buildPermissionDialog(permission: String): PermissionDialogBuilder? {
        // Request code 2 is the one onRequestPermissionsResult matches to resume a pending
        // download; code 1 is matched to continue the file chooser.
        if (permission == WRITE_EXTERNAL_STORAGE) {
            return PermissionDialogBuilder(
                WRITE_EXTERNAL_STORAGE,
                2
            )
        }

        if (permission == READ_EXTERNAL_STORAGE) {
            return PermissionDialogBuilder(
                WRITE_EXTERNAL_STORAGE,
                1
            )
        }

        return null
    }

    /**
     * Whether the permission is granted. If not, the permission dialog is requested when asked to
     */
    fun checkPermission(permission: String, requestForPermission: Boolean = true): Boolean {
        // Checked against the application context; when granted, nothing is posted.
        if (ContextCompat.checkSelfPermission(getApplication<Application>(), permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        // Callers pass false when re-checking after a permission result, so a denial does not
        // reopen the dialog.
        if (requestForPermission) {
            _screenTransitionCommands.value = buildPermissionDialog(permission)?.let {
                Event(ScreenTransitionCommand.ShowDialog(Dialogs.PermissionDialog(it)))
            }
        }
        return false
    }

    /**
     * Handle permission request result.
     * If user deny/accept file permission then file chooser will be cancelled / continue
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Request code 1: the read permission is re-checked without prompting; if granted the
        // chooser is opened, otherwise the pending upload callback is answered with null and
        // dropped.
        if (requestCode == 1 &&
            checkPermission(
                READ_EXTERNAL_STORAGE,
                false
            )
        ) {
            _screenTransitionCommands.value =
                Event(ScreenTransitionCommand.StartActivityForResult(1))
        } else if (requestCode == 1) {
            fileChooserCallback?.onReceiveValue(null)
            fileChooserCallback = null
        }

        // Request code 2 with write permission resumes the stored download; on denial
        // pendingDownloadInfo stays set until a later startPendingDownload or onDownloadStart
        // replaces it.
        if (requestCode == 2 &&
            checkPermission(WRITE_EXTERNAL_STORAGE, false)
        ) {
            startPendingDownload()
        }
    }

    /**
     * Validate and handle received file from Android Chooser
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is applied only while an upload callback is pending; RESULT_OK without a data
        // URI is treated like a cancel and answered with null.
        if (requestCode == 1) {
            fileChooserCallback?.let {
                val uri = data?.data
                if (resultCode == Activity.RESULT_OK && uri != null) {
                    fileChooserCallback?.onReceiveValue(arrayOf(uri))
                } else {
                    fileChooserCallback?.onReceiveValue(null)
                }
                fileChooserCallback = null
            }
        }
        // Code 200 is the one requestFingerprintAuth and the fingerprint onError post; user info
        // is loaded only on RESULT_OK when the screen's params URL matches a configured pattern.
        if (requestCode == 200) {
            val isConfiguredUrl = resultCode == Activity.RESULT_OK && matchesConfiguredPattern(params?.url)
            if (isConfiguredUrl) {
                loadUserInfo()
            }
        }
    }

    /**
     * Start webview file download service.
     * It requires WRITE permission
     */
    fun startPendingDownload() {
        // Cleared even when nothing was pending, so each stored download is started at most once.
        pendingDownloadInfo?.let {
            _screenTransitionCommands.value = Event(ScreenTransitionCommand.StartDownload(it))
        }
        pendingDownloadInfo = null
    }

    /**
     * Cache informations of file to be download
     */
    fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Stored before the permission check so that a grant arriving later through
        // onRequestPermissionsResult can still start it.
        pendingDownloadInfo = FileInfo(url, userAgent, contentDisposition, mimetype)
        // From Android 13 on the storage permission is always denied and not needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || checkPermission(WRITE_EXTERNAL_STORAGE)) {
            startPendingDownload()
        }
    }

    /**
     * Handle event received from web page
     */
    fun handleJsEvent(event: JSEvent.Received): Boolean {
        // Returns true when the event was handled; None only logs and returns false, leaving the
        // event to the caller.
        return when (event) {
            is JSEvent.Received.Purchase -> {
                handleTrackingEvent(event)
                true
            }
            JSEvent.Received.None -> {
                Logger.debug("No subscribed event")
                false
            }
        }
    }

    /**
     * Track purchase events received from the web page
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleTrackingEvent(event: JSEvent.Tracking) {
        // Only purchase events are tracked; any other Tracking subtype is ignored.
        if (event is JSEvent.Received.Purchase) {
            analyticsService.track(PurchaseEvent(event.purchaseModel))
        }
    }

    /**
     * Whether the navigation command should be dispatched or not
     */
    fun dispatchScreenTransition(url: String?, lastUrl: () -> String?): Boolean {
        // A null command from the link intercept helper means nothing is posted and false is
        // returned, so the caller continues loading normally.
        val command = resolveScreenTransition(url, lastUrl) ?: return false
        _screenTransitionCommands.value = Event(command)
        return true
    }

    /**
     * Start preparing the request URL,
     * during which time cookies will be set in the browser
     * @param trackAndLoadNewUrl track the url and load it in a new screen
     * @param addCookies add the cookies to the url
     * @param load load the request url in the browser
     * @param postUrl post the request data to the url in the browser
     */
    fun loadUrlAsync(trackAndLoadNewUrl: (String?, String?) -> Boolean,
                     addCookies: (String?) -> Unit,
                     load: (String?) -> Unit,
                     postUrl: (String?, ByteArray?) -> Unit) {
        // The cart icon and spinner are updated at once, before the login cookies are ready.
        updateCartIconVisibility(params?.url)
        loadingVisibility.set(View.VISIBLE)
        // Both callbacks given to initLoginCookies run the same steps: add cookies, then POST when
        // hasPostBody is true, otherwise try trackAndLoadNewUrl and fall back to a plain load if
        // it returns false. Params are read when the callback runs, not when loadUrlAsync is
        // called.
        loadTask = cookieHelper.initLoginCookies({
            addCookies(params?.url)
            if (hasPostBody()) {
                postUrl(params?.url, params?.postData)
            } else {
                if (!trackAndLoadNewUrl(params?.url, params?.scid)) {
                    Logger.debug("trackAndLoadNewUrl ${params?.url}")
                    load(params?.url)
                }
            }
        }, {
            // The same sequence is repeated, so the page is loaded whichever of the two callbacks
            // initLoginCookies invokes.
            addCookies(params?.url)
            if (hasPostBody()) {
                postUrl(params?.url, params?.postData)
            } else {
                if (!trackAndLoadNewUrl(params?.url, params?.scid)) {
                    Logger.debug("trackAndLoadNewUrl ${params?.url}")
                    load(params?.url)
                }
            }
        })
    }

    /**
     * Whether the params carry a body to be posted
     */
    fun hasPostBody(): Boolean{
        // Requires isHtmlCondition to be true and postData to be non-empty; an empty array takes
        // the GET path in loadUrlAsync.
        return params != null &&
                params?.isHtmlCondition == true && params?.postData?.isNotEmpty() == true
    }

    /**
     * Read the params of the screen from the given arguments
     */
    @Throws(InvalidParameterException::class)
    fun initParams(bundle: Bundle?) {
        // A null bundle leaves params null; otherwise the URL read from the bundle is passed
        // through WebViewHelper.validateUrl before being stored.
        params = bundle?.let {
            WebViewParams.Builder().buildFromBundle(it).apply {
                url = WebViewHelper.validateUrl(url)
            }
        }
        // Screens opened with outOfApp skip the initial-loading phase, so link intercept is never
        // checked for them.
        if (params?.outOfApp == true) {
            initLoading = false
        }
        // Sends a cart click event when the new params carry the cart-click flag.
        trackCartClick()
    }

    /**
     * Check if url is the home page url reached from a configured url
     */
    fun isHomeUrl(url: String?, laslLoadedUrl: String?) : Boolean {
        if (url == null) {
            return false
        }
        val httpsHomeUrl = Uri.parse(url)
        // A null or empty last loaded URL never counts as coming from a configured page.
        val isHome = !laslLoadedUrl.isNullOrEmpty()
                && isConfiguredUrl(laslLoadedUrl)
                && "www.shop.example" == httpsHomeUrl.host
                && 0 == httpsHomeUrl.pathSegments.size
        return isHome
    }

    /**
     * Whether the url matches one of the configured url patterns (WebviewConstants.urlPatterns)
     */
    fun isConfiguredUrl(url: String): Boolean {
        return matchesConfiguredPattern(url)
    }

    /**
     * Whether url is not a cart url
     */
    fun isNotExcludedUrl(url: String): Boolean {
        // Cart URLs are never opened in full screen.
        return !url.isCartUrl()
    }

    /**
     * Whether to open request with full screen mode or not and track the transition
     * @param trackAndLoadNewUrl tracks the transition and loads next screen
     * @param executor load the request url in the browser
     */
    fun shouldOverrideUrlLoading(
        url: String?,
        lastUrl: String?,
        executor: () -> Boolean,
        trackAndLoadNewUrl: (String?) -> Boolean
    ): Boolean {
        Logger.info("shouldOverrideUrlLoading -> $url")
        // On the first override during the initial load, the flag is cleared; if
        // shouldInterceptRequest already dispatched a command for this load, the navigation is
        // consumed without dispatching again.
        if (initLoading) {
            initLoading = false
            if (linkInterceptPending) {
                linkInterceptPending = false
                return true
            }
            if (dispatchScreenTransition(url, { lastUrl })) {
                return true
            }
        } else {
            if (dispatchScreenTransition(url, { lastUrl })) {
                return true
            }
        }
        // Checks run in order: link intercept, full screen, the executor, then trackAndLoadNewUrl
        // with the params scid. False is returned only when all of them decline, so the WebView
        // loads the URL itself.
        if (launchFullScreenIfNeeded(url, false)) {
            return true
        }
        if (!executor() && !trackAndLoadNewUrl(params?.scid)) {
            return false
        }
        return true
    }

    /**
     * Check command for any non url related tasks like link intercept
     */
    private fun resolveScreenTransition(url: String?, lastLoadedLoadedUrl: () -> String?): ScreenTransitionCommand? {
        // The lastUrl lambda is evaluated only here, when the command is resolved.
        return linkInterceptHelper.resolveCommand(url, lastLoadedLoadedUrl())
    }

    /**
     * Set link intercept
     */
    fun setLinkInterceptEnabled(flag: Boolean) {
        // Stores the home intercept flag in LinkInterceptPreference.
        linkInterceptPreference.isHomeEnabled = flag
    }

    /**
     * Link intercept is only checked during the initial loading
     */
    fun shouldInterceptRequest(url: String?, lastUrl: String?): Boolean {
        Logger.info("checkLinkIntercept -> $url")
        // While the initial load runs, the dispatch result is remembered in linkInterceptPending
        // so shouldOverrideUrlLoading does not dispatch the same navigation twice; after that this
        // always returns false.
        if (initLoading) {
            return dispatchScreenTransition(url, { lastUrl }).also { linkInterceptPending = it }
        }
        return false
    }

    /**
     * Resolve command for on back key pressed
     */
    fun resolveBackKeyCommand(lastLoadedUrl: String?, currentUrl: String?, canGoBack: Boolean): BackKeyCommand {
        // A running fingerprint check on a configured page finishes the screen, whatever the back
        // history holds.
        return if (matchesConfiguredPattern(lastLoadedUrl) && fingerprintAuthInProgress) {
            BackKeyCommand.Finish
        } else {
            resolveBackKeyCommandFor(currentUrl, canGoBack)
        }
    }

    /**
     * Handle Cart/Web navigation related task on step back
     */
    fun resolveBackKeyCommandFor(url: String?, canGoBack: Boolean): BackKeyCommand {
        // On a configured URL, back loads the basket page instead of stepping back. Example: a
        // non-configured URL with canGoBack false gives Finish.
        return if (url != null && isConfiguredUrl(url)) {
            BackKeyCommand.Load("https://basket.shop.example/rms/mall/bss/cartall/")
        } else if (canGoBack) {
            BackKeyCommand.GoBack
        } else {
            BackKeyCommand.Finish
        }
    }

    /**
     * Clear the scid of the current params
     */
    fun clearPostData() {
        if (params != null) {
            params?.scid = null
        }
    }

    /**
     * A click is tracked only when the referrer flag is unset, tracking is not skipped and the URL
     * is a non-empty in-app URL; when the referrer flag is set or skipTracking is true, the flag
     * is cleared instead.
     */
    fun trackRatPage() {
        val currentParams = params ?: return
        if (!RatUtils.isReferrerFlag() && !currentParams.skipTracking) {
            if (!currentParams.url.isNullOrEmpty() && !currentParams.outOfApp) {
                ratTracker.track(buildClickTrackerParam(currentParams.url))
            }
        } else {
            RatUtils.clearReferrerFlag()
        }
    }

    /**
     * Called from initParams, so the cart click is tracked once per initParams call when the flag
     * is set.
     */
    private fun trackCartClick() {
        if (params != null && params!!.iscartClick) {
            Logger.debug("Send Cart Click")
            ratTracker.track(buildCartClickParam())
        }
    }

    /**
     * A tap on the toolbar's cart button is tracked as a cart click.
     */
    fun onCartClick() {
        // Uses the same fixed cart-click parameters as trackCartClick.
        ratTracker.track(buildCartClickParam())
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildCartClickParam(): RatTrackerParam {
        // Builds a fixed event: a click action with RatConstants.value as referrer, a cart target
        // opened from that referrer, target position 1,1, and the checkout flag set.
        val clickTrackerParam = ItemClickTrackerParam()
        clickTrackerParam.eventType = "click"
        clickTrackerParam.actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
        clickTrackerParam.referrer = RatConstants.value
        clickTrackerParam.setTargetFromReferrer(
            RatConstants.value, ClickTrackerParam.RatClickTrackerActionType.OPEN,
            ClickTrackerParam.RatClickTrackerTargetType.CART.typeName
        )
        clickTrackerParam.setTargetPositions(1, 1)
        clickTrackerParam.setCheckout(true)
        return clickTrackerParam
    }

    fun trackPageView(param: RatTrackerParam) {
        ratTracker.track(param)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildClickTrackerParam(url: String?): ClickTrackerParam {
        // Without params, a bare parameter with no referrer or URL is returned; otherwise the
        // transition parameter's version, target element and custom params are copied, each built
        // key-value pair is put, and referrer and URL are set.
        val clickTrackerParam = ClickTrackerParam()
        if (params != null) {
            val transitionParam = params!!.transitionParam
            if (transitionParam != null) {
                clickTrackerParam.version = transitionParam.version
                clickTrackerParam.setTargetElement(transitionParam.targetElement)
                clickTrackerParam.mergeCustomParams(transitionParam)
                for ((key, value) in transitionParam.buildParams()) {
                    clickTrackerParam.putParam(key, value)
                }
            }
            clickTrackerParam.setReferrer(RatConstants.value)
            clickTrackerParam.setUrl(url)
        }
        return clickTrackerParam
    }

    /**
     * @see android.webkit.WebViewClient.onReceivedSslError
     */
    fun onReceivedSslError(url: String?) {
        // Only logs the error and records it in Crashlytics; nothing here decides whether loading
        // proceeds.
        Logger.info("receivedSslError -> $url")
        Crashlytics.log("SSL error happened when loading $url")
    }

    /**
     * @see android.webkit.WebViewClient.onReceivedHttpError
     */
    fun onReceivedHttpError(request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?,
                            userAgent: String?,
                            list: WebBackForwardList?) {
        Logger.info(" Start receivedHttpError ")
        // Any exception while reading the request or response is logged and swallowed, so this
        // callback does not throw.
        try {
            Logger.info("URL -> ${request?.url} ")
            Logger.info("Code -> ${errorResponse?.statusCode ?: -1} ")

            // The Cookie header is split on ';'; for example "a=1; b=2" logs a count of 2.
            if (request?.requestHeaders?.containsKey("Cookie") == true) {
                val cookie = request.requestHeaders["Cookie"]
                val cookies = cookie?.split(";")

                // Cookie values are session secrets, so only their count is logged
                Logger.info("Cookies -> ${cookies?.size}")
            }

        } catch (e: Exception) {
            Logger.error(e)
        }
        Logger.info(" End receivedHttpError ")
    }

    /**
     * @see android.webkit.WebViewClient.onPageStarted
     */
    fun onPageStarted(url: String?, laslLoadedUrl: String?, executor: () -> Unit) {
        Logger.info("pageStarted -> $url")
        // Shows the spinner, stores a non-null URL in the shared WebviewConstants.url, and updates
        // the cart icon before the home check.
        loadingVisibility.set(View.VISIBLE)
        if (url != null) {
            WebviewConstants.url = url
        }
        updateCartIconVisibility(url)
        // When home is detected, the HomeScreen command is posted and the executor is skipped.
        if (isHomeUrl(url, laslLoadedUrl)) {
            _screenTransitionCommands.value =
                Event(ScreenTransitionCommand.HomeScreen(TransitionTrackerParam()))
            return
        }
        executor()
    }

    /**
     * @see android.webkit.WebViewClient.onPageFinished
     */
    fun onPageFinished(url: String?) {
        Logger.info("pageFinished -> $url")
        // The first finished page ends the initial-loading phase even if no override call
        // happened.
        if (initLoading) {
            initLoading = false
            Logger.debug("isInitLoading made -> $initLoading")
        }
        cookieHelper.restoreCookies(url)
        loadingVisibility.set(View.GONE)
        val isConfiguredUrl = url != null && isConfiguredUrl(url)

        // Being logged in on a configured page clears all cached purchase history.
        if (isConfiguredUrl && loginService.isLoggedIn()) {
            purchaseHistoryCache.clearAll()
        }

        // Requests member info including point info; on success it chooses between the rating
        // dialog and the notification dialog.
        if (isConfiguredUrl && !memberInfoFetched) {
            val observable = memberRepository.getMemberInfo(
                MemberRepository.TAG,
                MemberInfoParam.Builder()
                    .includeMemberPointInfo(true)
                    .build(),
                false
            )
            observable.compose(Transformers.defaultAndroidSingle()).doOnSuccess {
                val versionName: String = VersioningManager.getVersionName(getApplication<Application>())
                // A missing point info or rank falls back to MemberRank.All for the rating
                // decision.
                val memberRank = it.pointInfo?.getMemberRank()?.apiValue
                if (appRatingDialogHelper.shouldShowRatingDialog(versionName, memberRank
                        ?: MemberRank.All.apiValue)
                ) {
                    _screenTransitionCommands.value =
                        Event(ScreenTransitionCommand.ShowDialog(Dialogs.ReviewDialog))
                    url?.let { WebviewConstants.url = url }
                    val pageViewTrackerParam: RatTrackerParam = PageViewTrackerParam()
                    pageViewTrackerParam.setPageName("appratingpopup")
                    trackPageView(pageViewTrackerParam)
                } else {
                    showNotificationRequestDialog()
                }
                // Set only after a successful fetch, so later configured pages go straight to the
                // notification dialog branch.
                memberInfoFetched = true
            }.subscribe()
        } else if (isConfiguredUrl) {
            // After member info has been fetched once, each later configured page shows the
            // notification request dialog directly.
            showNotificationRequestDialog()
        }
        // Refresh the cart badge on configured urls and when an item was added to or deleted from the cart
        if (Uri.parse(url).isHierarchical && (isConfiguredUrl || !TextUtils.isEmpty(
                Uri.parse(url).getQueryParameter("added_item")
            ) || "true" == Uri.parse(url).getQueryParameter("deleted_item"))
        ) {
            // The refresh runs fire-and-forget; the callable returns a placeholder object because
            // Callable must return a value. Example: a URL with "added_item=5" triggers it, and
            // "deleted_item=false" does not.
            val updateCart = Callable<Any> {
                cartBadgeManager.refresh(true)
                Any()
            }

            FireAndForgetCompletable.fireAndForgetCallable(
                updateCart,
                Transformers.defaultCompletable<Any>()
            )
        }

        // Requested on every finished page, whatever the URL.
        CartHelper.requestReset()

        // On a configured page with the guide enabled, the guide is shown and marked once when
        // fingerprint is ready; every other time an authentication attempt is made, which returns
        // early if fingerprint is not ready.
        if (matchesConfiguredPattern(url) && guideEnabled) {
            if (!fingerPrintManager.isInfoShown && fingerPrintManager.isReadyToUse) {
                fingerPrintManager.markInfoShown()
                _screenTransitionCommands.value =
                    Event(ScreenTransitionCommand.ShowDialog(Dialogs.FingerTouchShowGuide))
            } else {
                requestFingerprintAuth()
            }
        }
    }

    /**
     * Whether url matches one of the configured url patterns
     */
    private fun matchesConfiguredPattern(url: String?): Boolean {
        // Each pattern is compiled on every call and must match the whole URL; a null URL or an
        // empty pattern list gives false.
        return WebviewConstants.urlPatterns.any { pattern ->
            url?.let {
                Regex(pattern).matches(it)
            } == true
        }
    }

    /**
     * Show the dialog requesting system and delivery notifications
     */
    fun showNotificationRequestDialog() {
        // Asks for both system and delivery notifications through the default entry point.
        _screenTransitionCommands.value = Event(
            ScreenTransitionCommand.ShowDialog(
                Dialogs.NotificationRequestDialog(
                    Request.EntryPoint.Default(
                        listOf(Request.NotificationType.System, Request.NotificationType.Delivery)
                    )
                )
            )
        )
    }

    /**
     * Show fingerprint auth dialog
     */
    fun requestFingerprintAuth() {
        // Does nothing when fingerprint is not ready; otherwise the flag is set before the
        // asynchronous status check, so back-key handling already sees it.
        if (!fingerPrintManager.isReadyToUse) {
            return
        }
        fingerprintAuthInProgress = true
        fingerPrintManager.checkAuthStatus { status ->
            when (status) {
                // Status 1 shows the start dialog and keeps the flag set; -1 launches the activity
                // with code 200, which onActivityResult handles; any other status only clears the
                // flag.
                1 -> _screenTransitionCommands.value =
                    Event(ScreenTransitionCommand.ShowDialog(Dialogs.FingerTouchStart))
                -1 -> {
                    _screenTransitionCommands.value =
                        Event(ScreenTransitionCommand.StartActivityForResult(200))
                    fingerprintAuthInProgress = false
                }
                else -> fingerprintAuthInProgress = false
            }
        }
    }

    /**
     * @see FingerprintAuthLauncher
     */
    val fingerprintCallback: FingerprintAuthLauncher.FingerprintCallback = object : FingerprintAuthLauncher.FingerprintCallback {
        // A successful fingerprint authentication publishes the user id and hash through userInfo.
        override fun onSuccess() {
            loadUserInfo()
        }

        // Only a NotLoggedInException launches the code 200 activity and clears the flag; other
        // errors are only logged and leave the flag unchanged.
        override fun onError(exception: Exception?) {
            var notLoginException: NotLoggedInException? = null
            exception?.let {
                Logger.error(exception)
                if (exception is NotLoggedInException) {
                    notLoginException = exception
                }
            }
            if (notLoginException != null) {
                _screenTransitionCommands.value =
                    Event(ScreenTransitionCommand.StartActivityForResult(200))
                fingerprintAuthInProgress = false
            }
        }
    }

    /**
     * Create userInfo(userId, userHashId)
     */
    @SuppressLint("CheckResult")
    fun loadUserInfo() {
        // The user id is read on the calling thread; getPassword runs on the io scheduler and the
        // result is delivered on the main thread.
        val userId = loginService.userId
        Single.fromCallable { accountService.getPassword(userId) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ userHashId ->
                val userInfoList = ArrayList<String>()
                userInfoList.add(userId.orEmpty())
                userInfoList.add(userHashId.orEmpty())
                _userInfo.value = userInfoList
            }, { Logger.error(it) })
    }

    /**
     * Receive user decision of our custom permission dialog
     */
    fun onUploadRationaleDismissed(tag: String?): Unit? {
        // Handles either rationale tag by answering the pending upload callback with null; returns
        // Unit when handled and null otherwise, so the caller can tell whether the tag matched.
        when (tag) {
            "RATIONALE_DIALOG_TAG_FOR_UPLOAD", "RATIONALE_DIALOG_TAG_FOR_DOWNLOAD" -> {
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = null
                return Unit
            }
        }
        return null
    }

    /**
     * Receive user decision of our custom permission dialog
     */
    fun onDownloadRationaleDismissed(tag: String?): Unit? {
        when (tag) {
            "RATIONALE_DIALOG_TAG_FOR_UPLOAD", "RATIONALE_DIALOG_TAG_FOR_DOWNLOAD" -> {
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = null
                // Unlike the upload variant, this also posts LaunchSetting after cancelling the
                // pending upload.
                _screenTransitionCommands.value = Event(ScreenTransitionCommand.LaunchSetting)
                return Unit
            }
        }
        return null
    }

    /**
     * @see CoreViewModel.onCleared
     */
    override fun onCleared() {
        super.onCleared()
        // Cancels the cookie preparation task with interruption, so its load callbacks can be
        // stopped once the view model is gone.
        loadTask?.cancel(true)
    }

}
