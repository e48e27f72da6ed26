/*
 * Backs the bookmark main fragment. It loads tab definitions from the bookmark repository into
 * LiveData, reports login state from the app-scope state provider, keeps a pending navigation
 * target, and sends tracking events. Tab loading and tracking run in viewModelScope coroutines, so
 * they stop when the view model is cleared. The tab list is written only through the private
 * mutable source and exposed read-only through tabs.
 */
package jp.co.valvilio.ichiba.feature.bookmark.main

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import dagger.hilt.android.EntryPointAccessors
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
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
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch

class BookmarkMainFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    val sessionManager: SessionManager,
    private val bookmarkRepository: BookmarkRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    private val tabsLiveDataSource = MutableLiveData<List<TabInfoHolder>>()
    /**
     * Read-only view of the source; observers receive each list set by loadTabs.
     */
    val tabs: LiveData<List<TabInfoHolder>> = tabsLiveDataSource.toLiveData()

    /**
     * Empty until storeNavigation is called; the atomic reference lets reads on another thread see
     * a whole value.
     */
    val navigationInfo = AtomicReference<NavigationInfo>()

    fun loadTabs() {
        viewModelScope.launch {
            // A failure from getTabs becomes null, and a null response or tab list skips the
            // update, so tabs keeps its previous value.
            runCatching {
                bookmarkRepository.getTabs()
            }.getOrNull()?.tabs?.map {
                TabInfoHolder(it)
            }?.let {
                // viewModelScope runs on the main dispatcher, so the value is assigned directly
                // rather than posted.
                tabsLiveDataSource.value = it
            }
        }
    }

    /**
     * Returns null when the entry point or login state lookup throws, so callers must handle a
     * missing login signal.
     */
    fun isLoggedIn(): ObserveOnlyLiveData<Boolean>? = runCatching {
        EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
            .appScopeStateProvider()
            .get(LoginState::class.java)
    }.getOrNull()?.isLogin

    @VisibleForTesting
    fun loginTapTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            section = "bookmark"
            page = "top_item"
            // Joins the login element name and the tap action's value with a dot.
            targetElement = "user_login.${ActionType.Tap.value}"
        }
    }

    @VisibleForTesting
    fun pageViewTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            section = "bookmark"
            page = "top_item"
        }
    }

    fun storeNavigation(destination: Node, payload: Payload?) {
        // Replaces any earlier target; a null payload is stored as given.
        navigationInfo.set(NavigationInfo(destination, payload))
    }

    fun sendLoginTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(loginTapTrackingParam())
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(pageViewTrackingParam())
            // The referrer is recorded in the shared tracking state only after the page view send
            // call returns.
            TrackingUtil.createReferrer("bookmark", "top_item").let {
                TrackingState.latestReferrer = it
            }
        }
    }

    companion object
}
