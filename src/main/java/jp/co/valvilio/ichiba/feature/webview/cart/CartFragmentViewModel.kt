/*
 * Provides the cart screen's view model by passing every dependency straight through to
 * BaseWebViewFragmentViewModel, which holds the shared web-view behaviour. Its only addition is
 * resetDeepLinkState. CartFragment obtains it with activityViewModels, so one instance serves the
 * whole activity, and calls readExtras and resetDeepLinkState on it.
 */
package jp.co.valvilio.ichiba.feature.webview.cart

import android.app.Application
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
import jp.co.valvilio.ichiba.framework.item.ItemCartHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory
import jp.co.valvilio.ichiba.framework.url.UrlHelper
import jp.co.valvilio.lib.network.UserAgentProvider
import unnamed.ConfigApi
import unnamed.FragmentNavigationListener
import unnamed.ItemListProvider
import unnamed.LinkInterceptorFactory
import unnamed.SuspendAction

/**
 * Arguments are passed to the base constructor by position, so their order must match its
 * parameter order. Several parameter names differ from their types; for example,
 * javaScriptInterceptorFactory is an ItemListProvider and webViewRepository is a ConfigApi.
 */
class CartFragmentViewModel (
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
    app, navigatorFactory, userAgentProvider, javaScriptInterceptorFactory, linkInterceptorFactory,
    deliveryNotificationPermissionHelper, cookieHelper, webViewCookieHelper,
    appReviewDialogHelper, urlHelper, schedulerFactory, advertisingIdManager, purchaseHistoryRepository, configRepository,
    memberRepository, trackingRepository, webViewRepository, adjustTracker, itemCartHelper, brazeManager, sessionManager,
    authenticationInterceptor
) {
    /**
     * Has no body, so CartFragment.onNaviDeepLinkHandled leaves all view-model state unchanged
     * whatever shouldProcessOnResume is.
     */
    fun resetDeepLinkState() {
        // do nth
    }
}
