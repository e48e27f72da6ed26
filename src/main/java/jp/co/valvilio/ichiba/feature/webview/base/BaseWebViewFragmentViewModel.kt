/*
 * Backs a WebView screen: it reads a WebViewNavigatorParam from the fragment extras, seeds the
 * WebView cookie store, puts selected cookies back from it, sends tracking events and decides
 * which dialog a loaded link should trigger. navigatorParam is the shared state that tracking,
 * restock logging, Rz cookie capture and link handling all read, so readExtras should run before
 * them. Cookies queued with addPendingCookie stay in pendingCookies until restorePendingCookies
 * drains them. rzCookie lives in the companion object, so every instance reads and writes the same
 * value.
 */
package jp.co.valvilio.ichiba.feature.webview.base

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.UnsupportedEncodingException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.feature.webview.linkintercept.LinkInterceptPreferences
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.ads.identifier.AdvertisingIdManager
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.purchasehistory.PurchaseHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.appreview.AppReviewDialogHelper
import jp.co.valvilio.ichiba.framework.authentication.AuthenticationInterceptor
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking
import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.ichiba.framework.cookie.CookieFactory
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.environment.webview.WebViewPreferences
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.item.ItemCartHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.CartBadgeRefreshScheduler
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TargetType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.url.UrlHelper
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.containsEither
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.network.UserAgentProvider
import kotlinx.coroutines.launch
import unnamed.ConfigApi
import unnamed.FragmentNavigationListener
import unnamed.ItemListProvider
import unnamed.LinkInterceptorFactory
import unnamed.SuspendAction

open class BaseWebViewFragmentViewModel(
    private val app: Application,
    val navigatorFactory: NavigatorFactory,
    val userAgentProvider: UserAgentProvider,
    val javaScriptInterceptorFactory: ItemListProvider,
    val linkInterceptorFactory: LinkInterceptorFactory,
    val deliveryNotificationPermissionHelper: FragmentNavigationListener,
    val cookieHelper: CookieHelper,
    private val webViewCookieHelper: SuspendAction,
    val appReviewDialogHelper: AppReviewDialogHelper,
    val urlHelper: UrlHelper,
    val schedulerFactory: SchedulerFactory,
    private val advertisingIdManager: AdvertisingIdManager,
    private val purchaseHistoryRepository: PurchaseHistoryRepository,
    private val configRepository: ConfigRepository,
    private val memberRepository: MemberRepository,
    val trackingRepository: TrackingRepository,
    private val webViewRepository: ConfigApi,
    private val adjustTracker: AdjustTracker,
    val itemCartHelper: ItemCartHelper,
    private val brazeManager: BrazeManager,
    val sessionManager: SessionManager,
    val authenticationInterceptor: AuthenticationInterceptor,
) : CoreViewModel(app) {

    private val linkInterceptPreferences = LinkInterceptPreferences(app)
    private val webViewPreferences = WebViewPreferences(app)
    private val appEnvironmentPreferences = AppEnvironmentPreferences(app)
    /**
     * Set to true by handleLinkUrl right after the app review dialog is shown; from then on
     * isAppReviewTarget returns false, which stops further review dialogs from this ViewModel.
     */
    val biometricChecked = AtomicBoolean(false)

    /**
     * webView address bar visibility
     */
    private val addressBarVisibilityData = MutableLiveData<Boolean>()
    /**
     * Read-only view of addressBarVisibilityData; it holds no value until
     * updateAddressBarVisibility is first called.
     */
    val addressBarVisible: LiveData<Boolean> = addressBarVisibilityData.toLiveData()

    /**
     * Written only by readExtras and copyNavigatorParam; null until extras carrying a param have
     * been read.
     */
    var navigatorParam: WebViewNavigatorParam? = null
        private set
    /**
     * A set backed by a ConcurrentHashMap, so adding the same url and key twice keeps one entry,
     * and its weakly consistent iterator does not throw if entries are added while
     * restorePendingCookies iterates.
     */
    private val pendingCookies: MutableSet<Pair<String, CookieKey>> =
        Collections.newSetFromMap(ConcurrentHashMap())

    @CallSuper
    open fun readExtras(extras: Bundle?) {
        // Only a present param replaces the field; null extras or a missing key keep the previous
        // value.
        extras?.getParcelableCompat("EXTRA_PARAM", WebViewNavigatorParam::class.java)?.let {
            this.navigatorParam = it
        }

        // Exact string comparison, so the cart click is tracked only for this URL with this exact
        // query; any other query order or extra parameter is not tracked.
        if (this.navigatorParam?.url
            == "https://cart.shop.example/rms/mall/bss/cartall/?scid=wi_ich_androidapp_icon_cart_upperright"
        ) {
            trackCartClick()
        }
    }

    /**
     * The steps run one after another in a single coroutine, so the DMP cookie is set only after
     * the WebView and RP cookie steps finish. A failed RP result just skips that cookie, and a
     * failed advertising-id request leaves adInfoResponse null, which is still passed to
     * createDMPCookie.
     */
    fun loadCookies() {
        viewModelScope.launch {
            // WebView Cookie
            webViewCookieHelper.run()

            // RP Cookie
            trackingRepository.getRpCookie().getOrNull()?.let { cookieHelper.setCookie(it) }

            // DMP Cookie
            val adInfoResponse =
                runCatching { webViewRepository.getAdvertisingIdInfo(AdvertisingIdInfoParam()) }.getOrNull()
            val adjustSandboxMode = adjustTracker.isSandboxMode(getApplication())
            val packageName = getApplication<Application>().packageName
            val adjustAdid = adjustTracker.getAdjustAdid()

            cookieHelper.setCookie(CookieFactory.createDMPCookie(adjustSandboxMode, adInfoResponse, packageName, adjustAdid))
        }
    }

    fun setRzCookie(rzCookie: Cookie) = cookieHelper.setCookie(rzCookie)

    /**
     * The SFP cookie is added only when the configured environment is staging; otherwise nothing
     * happens.
     */
    fun setSfpCookieIfStaging() {
        if (appEnvironmentPreferences.appEnvironment.isStaging) {
            cookieHelper.setCookie(CookieFactory.createSfpCookie())
        }
    }

    @VisibleForTesting
    fun logRestockEvent() {
        // Prefix match, so any path or query after the register URL also logs the restock event.
        if (navigatorParam?.url?.startsWith("https://notifier.shop.example/entrysp/register") == true) {
            brazeManager.logCustomEvent(BrazeTracking.CustomEvent.Restock)
        }
    }

    open fun onPageReady() {
    }

    @CallSuper
    open fun onUrlChanged(url: String?) {
    }

    fun refreshAdvertisingId() {
        viewModelScope.launch { advertisingIdManager.refreshAdvertisingId() }
    }

    /**
     * forceRefresh bypasses any cached config; the result is not used here and any exception is
     * swallowed by runCatching.
     */
    fun fetchAppInfoConfig() {
        viewModelScope.launch {
            runCatching {
                configRepository.getAppInfoConfig(
                    AppInfoConfigParam(url = appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint),
                    forceRefresh = true
                )
            }
        }
    }

    @Deprecated("This should be removed after CO revamp is fully rollout")
    fun checkCartUrl(url: String?) {
        viewModelScope.launch {
            runCatching {
                val uri = url?.let(Uri::parse) ?: return@runCatching
                if (!uri.isHierarchical) return@runCatching
                val shouldRefresh = urlHelper.isPurchaseCompleteUrl(url) ||
                        uri.getQueryParameter("added_item")?.isNotBlank() == true ||
                        uri.getQueryParameter("deleted_item") == "true"

                if (shouldRefresh) {
                    schedulerFactory.get(CartBadgeRefreshScheduler::class.java)?.requeueWork(getApplication<Application>())
                }
            }
        }
    }

    fun updateAddressBarVisibility() {
        // LiveData.setValue must run on the main thread, so this method must be called from it.
        this.addressBarVisibilityData.value = webViewPreferences.isAddressBarVisible
    }

    open fun refreshMemberInfo() {
        viewModelScope.launch {
            // Returns early for a logged-out session; the fetched member info, with point info, is
            // not used here.
            if (sessionManager.isLoggedIn() == false) return@launch
            memberRepository.getMemberInformation(MemberInfoParam(includeMemberPointInfo = true), false)
        }
    }

    // Copies the navigator param with its second property cleared
    fun copyNavigatorParam() {
        navigatorParam = navigatorParam?.let { it.copy(it.component1(), null) }
    }

    /**
     * Duplicate url and key pairs are ignored by the set.
     */
    fun addPendingCookie(url: String, cookieKey: CookieKey) {
        pendingCookies.add(Pair(url, cookieKey))
    }

    fun trackCartClick() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(cartClickTrackingParam())
        }
    }

    fun trackPageTransition() {
        val url = navigatorParam?.url
        // Tracks only when skipping is not requested, the URL is non-blank and isOutOfApp is
        // exactly false; a null isOutOfApp sends nothing. The URL is captured now, but
        // transitionTrackingParam is read again when the coroutine runs.
        if (navigatorParam?.isSkipTracking != true && !url.isNullOrBlank() && navigatorParam?.isOutOfApp == false) {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(pageTrackingParam(url, navigatorParam?.transitionTrackingParam))
            }
        }
    }

    fun updateSkipGoToHomeDialog(newValue: Boolean) {
        linkInterceptPreferences.skipGoToHomeDialog = newValue
    }

    fun setupWebView(webView: WebView) {
        cookieHelper.setupWebView(webView)
    }

    @Deprecated("This should be removed after CO revamp is fully rollout")
    @VisibleForTesting
    suspend fun isAppReviewTarget(url: String?): Boolean = inIO {
        // A null URL yields false for the marker check, yet shouldShowAppReviewDialog is still
        // called first with an empty string, because the && chain evaluates the helper before the
        // flag and the markers.
        val containsGrp15 = url?.containsEither("grp15_p", "grp15_adid") ?: false
        appReviewDialogHelper.shouldShowAppReviewDialog(url.orEmpty()) && !biometricChecked.get() && containsGrp15
    }

    @Deprecated("This should be removed after CO revamp is fully rollout")
    suspend fun isPurchaseCompleteTarget(url: String?): Boolean = inIO {
        val containsGrp15 = url?.containsEither("grp15_p", "grp15_adid") ?: false
        // Both the purchase-complete URL check and one of the two markers are required.
        val isTraderUrl = urlHelper.isPurchaseCompleteUrl(url)
        isTraderUrl && containsGrp15
    }

    fun handleLinkUrl(
        url: String?,
        showAppReviewDialog: (String?) -> Unit,
        showNotificationPermissionDialog: () -> Unit,
    ) {
        // The review dialog takes precedence: the notification permission dialog is considered
        // only when the URL is not a review target. The debug log at the end runs only when
        // isFromCartTab is true or null.
        viewModelScope.launch {
            if (isAppReviewTarget(url)) {
                showAppReviewDialog(url)
                biometricChecked.set(true)
            } else if (isPurchaseCompleteTarget(url)) {
                showNotificationPermissionDialog()
            }
            if (navigatorParam?.isFromCartTab == false) {
                return@launch
            }
            Logger.d("Cart tab doesn't check biometric auth")
        }
    }

    @Throws(UnsupportedEncodingException::class)
    open fun restoreCartCookies(url: String?) {
        // The substring pre-check is only a cheap filter; each ";"-separated part is then parsed
        // and re-set only when its name exactly matches a cart or books-cart cookie name. For
        // "a=1;cartA=x", only the "cartA" cookie would be re-set, if "cartA" were one of those
        // names.
        if (url == null) return
        val allCookie = cookieHelper.getAllCookie(url)
        val cartCookieKeys = CookieKey.cartCookies + CookieKey.booksCartCookies
        if (allCookie != null && cartCookieKeys.any { allCookie.contains(it.cookieName) }) {
            allCookie.split(";").forEach { cookieString ->
                Logger.d(cookieString)
                val cookie = CookieFactory.createCookie(cookieString)
                if (cartCookieKeys.any { it.cookieName == cookie.name }) {
                    cookieHelper.setCookie(cookie)
                }
            }
        }
    }

    @Throws(UnsupportedEncodingException::class)
    fun restorePendingCookies() {
        // Each entry is removed after it is processed, even when no matching cookie was found, so
        // each pending pair is tried only once. An exception from createCookie stops the loop, and
        // the current and later entries stay queued.
        if (pendingCookies.isNotEmpty()) {
            pendingCookies.iterator().let { iterator ->
                while (iterator.hasNext()) {
                    val (url, cookieKey) = iterator.next()
                    val allCookie = cookieHelper.getAllCookie(url)
                    allCookie?.split(";")?.forEach { cookieString ->
                        val cookie = CookieFactory.createCookie(cookieString)
                        if (cookieKey.cookieName == cookie.name) {
                            cookieHelper.setCookie(cookie)
                        }
                    }
                    iterator.remove()
                }
            }
        }
    }

    @Throws(UnsupportedEncodingException::class)
    open fun restoreRzCookie(url: String?) {
        // Applies only to mini-app sessions. If cookies are found but none is named RZ, rzCookie
        // becomes null. If no cookie string exists for the URL, the previous value is kept.
        if (navigatorParam?.isSokuhaiMiniAppSession == true) {
            if (url == null) return
            val cookies = cookieHelper.getAllCookie(url)?.split(";")?.map { CookieFactory.createCookie(it) } ?: return
            rzCookie = cookies.find {
                it.name == CookieKey.RZ.cookieName
            }
        }
    }

    /**
     * Also drops the shared rzCookie, so later readers in any instance see null.
     */
    fun clearAuthSession() {
        cookieHelper.clearAuthCookies()
        rzCookie = null
    }

    @Deprecated("This should be removed after CO revamp is fully rollout")
    fun clearPurchaseHistoryCache(url: String?) {
        viewModelScope.launch {
            // Clears the purchase history cache only when the URL is a purchase-complete URL.
            if (urlHelper.isPurchaseCompleteUrl(url)) { purchaseHistoryRepository.clearCache() }
        }
    }

    @VisibleForTesting
    fun cartClickTrackingParam() = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        // The target is "<Open value>.<Cart value>", joined with a dot and paired with the latest
        // referrer.
        targetElement = TrackingUtil.createTargetElement(
            referrer = TrackingState.latestReferrer,
            target = "${ActionType.Open.value}.${TargetType.Cart.value}"
        )
        targetPosition = intArrayOf(1, 1)
        conversionParameter {
            // Records a checkout conversion value of 1; putIfExists is called with a non-null
            // value here.
            putIfExists("checkout", 1)
        }
    }

    @VisibleForTesting
    fun pageTrackingParam(url: String, transitionTrackingParam: TrackingParam?) = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        // Copied first so that the referrer and url set below overwrite any values the transition
        // param carried.
        copyFrom(transitionTrackingParam)
        referrer = TrackingState.latestReferrer
        this.url = url
    }

    companion object {
        @JvmStatic
        var rzCookie: Cookie? = null
            private set
    }
}
