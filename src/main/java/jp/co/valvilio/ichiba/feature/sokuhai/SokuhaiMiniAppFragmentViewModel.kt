/*
 * Backs the Sokuhai mini-app WebView screen, adding to the base WebView view model three read-only
 * LiveData values: the cart badge count, whether the bottom navigation is visible, and the
 * selected navigation item. Page loads and UpdateCartBadgeEvent from page script each start a
 * one-shot badge fetch, and member-info refreshes requeue the background badge scheduler. When
 * restoreCartCookies runs for a page, its URL is matched against SokuhaiNavItem.items to pick the
 * tab, and the navigation that HideBottomNaviEvent may have hidden is shown again. Menu helpers
 * map bottom-navigation items to URLs, and the close-dialog opt-out lives in the mini-app
 * preferences.
 */
package jp.co.valvilio.ichiba.feature.sokuhai

import android.app.Application
import android.net.Uri
import android.view.MenuItem

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragmentViewModel
import jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.sokuhaiminiapp.SokuhaiEvent
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.ads.identifier.AdvertisingIdManager
import jp.co.valvilio.ichiba.framework.api.bff.refcart.RefCartParam
import jp.co.valvilio.ichiba.framework.api.bff.refcart.getCount
import jp.co.valvilio.ichiba.framework.api.repository.cartbadge.CartBadgeRepository
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.purchasehistory.PurchaseHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.appreview.AppReviewDialogHelper
import jp.co.valvilio.ichiba.framework.authentication.AuthenticationInterceptor
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.item.ItemCartHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.CartBadgeRefreshScheduler
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppPreferences
import jp.co.valvilio.ichiba.framework.url.UrlHelper
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.network.UserAgentProvider

import kotlinx.coroutines.launch

import unnamed.FragmentNavigationListener
import unnamed.ItemListProvider
import unnamed.LinkInterceptorFactory
import unnamed.SuspendAction
import unnamed.WebViewEventListener
import unnamed.ConfigApi

class SokuhaiMiniAppFragmentViewModel(
    app: Application,
    navigatorFactory: NavigatorFactory,
    userAgentProvider: UserAgentProvider,
    javaScriptInterceptorFactory: ItemListProvider,
    linkInterceptorFactory: LinkInterceptorFactory,
    deliveryNotificationPermissionHelper: FragmentNavigationListener,
    cookieHelper: CookieHelper,
    webViewCookieHelper: SuspendAction,
    appReviewDialogHelper: AppReviewDialogHelper,
    urlHelper: UrlHelper,
    schedulerFactory: SchedulerFactory,
    advertisingIdManager: AdvertisingIdManager,
    purchaseHistoryRepository: PurchaseHistoryRepository,
    configRepository: ConfigRepository,
    memberRepository: MemberRepository,
    trackingRepository: TrackingRepository,
    webViewRepository: ConfigApi,
    adjustTracker: AdjustTracker,
    itemCartHelper: ItemCartHelper,
    brazeManager: BrazeManager,
    sessionManager: SessionManager,
    authenticationInterceptor: AuthenticationInterceptor,
    miniAppPreferences: SokuhaiMiniAppPreferences,
    private val cartBadgeRepository: CartBadgeRepository,
) : BaseWebViewFragmentViewModel(
    app,
    navigatorFactory,
    userAgentProvider,
    javaScriptInterceptorFactory,
    linkInterceptorFactory,
    deliveryNotificationPermissionHelper,
    cookieHelper,
    webViewCookieHelper,
    appReviewDialogHelper,
    urlHelper,
    schedulerFactory,
    advertisingIdManager,
    purchaseHistoryRepository,
    configRepository,
    memberRepository,
    trackingRepository,
    webViewRepository,
    adjustTracker,
    itemCartHelper,
    brazeManager,
    sessionManager,
    authenticationInterceptor,
),
    WebViewEventListener {

    val preferences = miniAppPreferences

    // Starts at 0 until the first refresh completes; a null response, or a response whose
    // getCount() gives null, is posted as null.
    private val mutableCartBadgeCount = MutableLiveData(0)
    val cartBadgeCount = mutableCartBadgeCount.toLiveData()

    private val mutableNavVisible = MutableLiveData(true)
    val navVisible = mutableNavVisible.toLiveData()

    // Has no value until a loaded URL matches one of SokuhaiNavItem.items, so observers receive
    // nothing before then.
    private val mutableSelectedNavItem = MutableLiveData<SokuhaiNavItem>()
    val selectedNavItem: LiveData<SokuhaiNavItem> = mutableSelectedNavItem

    // Each resume (the base fragment refreshes the member info then) requeues the scheduled cart
    // badge refresh, so background updates continue while the screen is visible.
    override fun refreshMemberInfo() {
        super.refreshMemberInfo()
        requeueCartBadgeRefresh()
    }

    // Every page that finishes loading also refreshes the badge, because the page may have changed
    // the cart.
    override fun onUrlChanged(url: String?) {
        super.onUrlChanged(url)
        refreshCartBadge()
    }

    // These branches use postValue, which is safe from any thread. restoreCartCookies, run when a
    // page starts, sets value directly, so it must run on the main thread.
    override fun onEvent(event: SokuhaiEvent) {
        when (event) {
            SokuhaiEvent.HideBottomNaviEvent -> {
                mutableNavVisible.postValue(false)
            }
            SokuhaiEvent.ShowBottomNaviEvent -> {
                mutableNavVisible.postValue(true)
            }
            SokuhaiEvent.UpdateCartBadgeEvent -> {
                refreshCartBadge()
            }
            SokuhaiEvent.UnknownSokuhaiEvent -> {
            }
        }
    }

    override fun restoreCartCookies(url: String?) {
        super.restoreCartCookies(url)
        // A null URL stops after the base handling and leaves the selection and visibility
        // untouched. Otherwise the first item in items order (Home, Search, MyList, Cart) whose
        // regex matches the whole URL is selected. With no match the previous selection stays, but
        // the navigation is still shown.
        url ?: return
        // select the nav item that matches the url
        SokuhaiNavItem.items
            .firstOrNull { it.urlRegex.matches(url) }
            ?.let { mutableSelectedNavItem.value = it }
        // show bottom nav again
        mutableNavVisible.value = true
    }

    // Looks up by menu id, so a menu item whose id is not in SokuhaiNavItem.items yields null.
    fun findUrlForMenuItem(item: MenuItem): String? =
        SokuhaiNavItem.items
            .firstOrNull { it.menuId == item.itemId }
            ?.url

    fun isMenuItemMatchingUrl(item: MenuItem, url: String?): Boolean {
        val menuPath = findUrlForMenuItem(item)
            ?.let { Uri.parse(it) }?.path?.removeSuffix("/")
        val urlPath = url
            ?.let { Uri.parse(it) }?.path?.removeSuffix("/")
        return menuPath == urlPath
    }

    // Reads the persisted opt-out, which stays false until setSkipCloseDialog(true) has been
    // called.
    fun isSkipCloseDialog(): Boolean =
        preferences.isSkipCloseDialog

    fun setSkipCloseDialog(value: Boolean) {
        preferences.isSkipCloseDialog = value
    }

    // Runs in viewModelScope, so a fetch still in flight is cancelled when the view model is
    // cleared. runCatching swallows any failure, and the badge keeps its last count. The token
    // comes from rzCookie; when that or its cookie is missing, RefCartParam gets null.
    @VisibleForTesting
    fun refreshCartBadge() {
        viewModelScope.launch {
            runCatching {
                val repository = cartBadgeRepository
                val csrfToken = rzCookie?.getCookie()
                val param = RefCartParam(csrfToken)
                val returnValue = repository.getCartBadge(param, true, false)
                mutableCartBadgeCount.postValue(returnValue?.getCount())
            }
        }
    }

    fun requeueCartBadgeRefresh() {
        // When the factory has no CartBadgeRefreshScheduler, get returns null and nothing is
        // requeued.
        val scheduler = schedulerFactory.get(CartBadgeRefreshScheduler::class.java)
        scheduler?.requeueWork(getApplication<Application>())
    }
}
