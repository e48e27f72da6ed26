/*
 * This view model decides whether the fragment's web view may load the current URL, exposes the
 * cart badge count from app-scoped state, and builds a share link for each page URL. Both
 * readExtras and onUrlChanged run the URL through isNavigableUrl and put the result in
 * shouldLoadUrl. onUrlChanged also launches buildShareResult in viewModelScope and stores the
 * result in shareResult. The two track methods send appear and tap events through
 * trackingRepository. Observers use the toLiveData views, while the mutable holders stay private.
 */
package jp.co.valvilio.ichiba.feature.webview

import android.app.Application
import android.net.Uri
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragmentViewModel
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.ads.identifier.AdvertisingIdManager
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.purchasehistory.PurchaseHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.appreview.AppReviewDialogHelper
import jp.co.valvilio.ichiba.framework.authentication.AuthenticationInterceptor
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.item.ItemCartHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.url.UrlHelper
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.network.UserAgentProvider

import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.ConfigApi
import unnamed.FragmentNavigationListener
import unnamed.ItemListProvider
import unnamed.LinkInterceptorFactory
import unnamed.SuspendAction

class WebViewFragmentViewModel(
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
    authenticationInterceptor: AuthenticationInterceptor
) : BaseWebViewFragmentViewModel(
    app = app,
    navigatorFactory = navigatorFactory,
    userAgentProvider = userAgentProvider,
    javaScriptInterceptorFactory = javaScriptInterceptorFactory,
    linkInterceptorFactory = linkInterceptorFactory,
    deliveryNotificationPermissionHelper = deliveryNotificationPermissionHelper,
    cookieHelper = cookieHelper,
    webViewCookieHelper = webViewCookieHelper,
    appReviewDialogHelper = appReviewDialogHelper,
    urlHelper = urlHelper,
    schedulerFactory = schedulerFactory,
    advertisingIdManager = advertisingIdManager,
    purchaseHistoryRepository = purchaseHistoryRepository,
    configRepository = configRepository,
    memberRepository = memberRepository,
    trackingRepository = trackingRepository,
    webViewRepository = webViewRepository,
    adjustTracker = adjustTracker,
    itemCartHelper = itemCartHelper,
    brazeManager = brazeManager,
    sessionManager = sessionManager,
    authenticationInterceptor = authenticationInterceptor
) {

    // This is false whenever the URL is null or is a basket, cart or cart-login page, so observers
    // can skip loading it.
    private val shouldLoadUrl = MutableLiveData<Boolean>()

    val shouldLoadUrlLive = shouldLoadUrl.toLiveData()

    // This is filled by a coroutine, so it is set after onUrlChanged has returned rather than
    // during the call.
    private val shareResult = MutableLiveData<UrlTransformResult>()

    val shareResultLive = shareResult.toLiveData()

    /**
     * Get a LiveData object that posts the current cart badge count value when there is a change
     */
    val cartBadgeCount: LiveData<Int?>?
        get() {
            // The entry point lookup runs again on every read of the property. Any exception there
            // or in the state lookup becomes null, so callers must handle a null LiveData as well
            // as a null count.
            return runCatching {
                EntryPointAccessors.fromApplication(
                    getApplication<Application>(),
                    AppScopeStateLazyEntryPoint::class.java
                )
                    .appScopeStateProvider()
                    .get(CartState::class.java)
            }.getOrNull()
                ?.cartBadgeCount
        }

    override fun readExtras(extras: Bundle?) {
        super.readExtras(extras)
        // The first load decision comes from navigatorParam's url, and a missing url or param
        // gives false.
        shouldLoadUrl.value = isNavigableUrl(navigatorParam?.url)
    }

    override fun onUrlChanged(url: String?) {
        super.onUrlChanged(url)
        // A null url still reaches super, but it leaves both shouldLoadUrl and shareResult holding
        // their previous values.
        url ?: return
        shouldLoadUrl.value = isNavigableUrl(url)

        // Update the share result for the new url
        viewModelScope.launch { shareResult.value = buildShareResult(url) }
    }

    /**
     * Track the share webpage button appeared.
     */
    fun trackShareAppear(originalUrl: String): Job = viewModelScope.launch {
        // The Job is returned so callers can wait for the send or cancel it, and it is cancelled
        // when viewModelScope ends.
        trackingRepository.sendTrackingCatching(
            trackingParam {
                eventType = EventType.Appear
                targetElement = "webviewshare_button.Appear"
                url = originalUrl
            }
        )
    }

    /**
     * Track the share webpage button tapped.
     */
    fun trackShareTap(originalUrl: String, transformUrl: String): Job = viewModelScope.launch {
        trackingRepository.sendTrackingCatching(
            trackingParam {
                eventType = EventType.Click
                targetElement = "webviewshare_button.Tap"
                url = originalUrl
                customParameter {
                    // The transformed link is sent alongside the original page URL, so both forms
                    // of the shared URL appear in the event.
                    putIfExists("webviewshare_formatted_url", transformUrl)
                }
            }
        )
    }

    @VisibleForTesting
    fun isNavigableUrl(url: String?): Boolean {
        return !(
            url == null || "^https?://(t[^\\.]?\\.)?sp.basket.step.shop.example/".toRegex()
                .containsMatchIn(url) ||
                urlHelper.isCartUrl(url) ||
                urlHelper.isCartLoginUrl(url)
            )
    }

    /**
     * Build the shareable result for the given [url].
     */
    suspend fun buildShareResult(url: String?): UrlTransformResult = when {
        // An empty or null URL gives Unavailable before Uri.parse is ever reached.
        url.isNullOrEmpty() -> UrlTransformResult.Unavailable
        // Check is the URL from Ichiba
        !urlHelper.isWebViewSharingWhitelistDomain(Uri.parse(url).host) -> {
            // The host can be null for a relative or malformed URL, and whether that counts as
            // whitelisted is up to urlHelper.
            UrlTransformResult.Unavailable
        }
        else -> Uri.parse(url).buildUpon().run {
            // clearQuery drops every parameter, and then only the names kept by the filter are
            // added back, with every value of a repeated name in order. For example,
            // "?a=1&a=2&x=3" with only a kept becomes "?a=1&a=2", while the path and fragment stay
            // as they were.
            val uri = Uri.parse(url)
            clearQuery()
            urlHelper.filterWebViewSharingParams(uri.queryParameterNames).forEach { name ->
                uri.getQueryParameters(name).forEach { value ->
                    appendQueryParameter(name, value)
                }
            }
            // The scid is set after the filtered parameters, so it is added even when the filter
            // keeps none.
            appendOrReplaceScid("wi_ich_ichibaapp_weburl_share", false)
            build().toString()
        }.let {
            // The untouched original URL is kept beside the built link, so tracking can report
            // both forms.
            UrlTransformResult.Available(url, it)
        }
    }
}
