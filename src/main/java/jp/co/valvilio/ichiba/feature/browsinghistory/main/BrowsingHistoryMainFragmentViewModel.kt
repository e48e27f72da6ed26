/*
 * Backs the browsing-history screen: it loads the tab list from the repository into observable
 * LiveData, stores the navigation destination the fragment sets, reads the login flag from
 * app-scope state and sends click and page-view tracking. Navigation info stays null until
 * setNavigation is called, so callers reading the shared reference earlier get no destination.
 */
package jp.co.valvilio.ichiba.feature.browsinghistory.main

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.deeplink.navigation.NavigationInfo
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

class BrowsingHistoryMainFragmentViewModel constructor(
    app: Application,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val trackingRepository: TrackingRepository,
    private val navigatorFactory: NavigatorFactory,
    private val sessionManager: SessionManager
) : CoreViewModel(app) {

    companion object

    /**
     * Written only when the repository yields a non-null tab list, so a failed load leaves the
     * previous list in place.
     */
    private val mutableTabs = MutableLiveData<List<TabInfoHolder>>()
    val tabs: LiveData<List<TabInfoHolder>> = mutableTabs.toLiveData()

    private val navigationInfo = AtomicReference<NavigationInfo>()

    /**
     * Hands out the live reference rather than its value, so a caller's later set or get sees the
     * same slot that setNavigation writes.
     */
    fun getNavigationInfoReference(): AtomicReference<NavigationInfo> {
        return navigationInfo
    }

    fun getNavigatorFactoryReference() = navigatorFactory

    fun getSessionManagerReference() = sessionManager

    fun loadTabs() {
        viewModelScope.launch {
            // A null response or null tabs field short-circuits the chain and posts nothing.
            browsingHistoryRepository.getTabs()?.tabs?.map {
                TabInfoHolder(it)
            }?.let { mutableTabs.coSet(it) }
        }
    }

    // Null when the login state cannot be obtained from the app scope
    val loginState: ObserveOnlyLiveData<Boolean>?
        get() {
            // Any exception from the entry-point lookup is swallowed and turned into null, as is a
            // missing LoginState.
            return runCatching {
                EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                    .appScopeStateProvider().get(LoginState::class.java)
            }.getOrNull()?.isLogin
        }

    fun setNavigation(destination: Node, payload: Payload?) {
        // Each call replaces the earlier destination and payload.
        navigationInfo.set(NavigationInfo(destination, payload))
    }

    fun trackClick() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(clickTrackingParam())
        }
    }

    fun trackPageView() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(pageViewTrackingParam())
            // The referrer is set after the page-view send call returns, so later tracking events
            // report this screen as their referrer.
            TrackingState.latestReferrer =
                TrackingUtil.createReferrer("ashiato", "top_item")
        }
    }

    @VisibleForTesting
    fun clickTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.Click
        section = "ashiato"
        page = "top_item"
        // The target element is "user_login." joined with the tap action's value.
        targetElement = "user_login." + ActionType.Tap.value
    }

    @VisibleForTesting
    fun pageViewTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = "ashiato"
        page = "top_item"
    }
}
