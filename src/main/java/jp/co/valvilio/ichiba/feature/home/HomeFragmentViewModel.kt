/*
 * Holds the home screen's state: the tab list and app update type as LiveData, a pending
 * navigation target, and analytics events. Each fetch or send runs in viewModelScope, so that work
 * stops when the view model is cleared. Navigation info comes either from a bundle that carries a
 * MenuInfoBundle under "EXTRA_PARAM", as HomeNavigatorImpl writes it, or from setNavigationInfo.
 * Whichever of these runs last wins. Appear events are guarded by flags, so each is sent at most
 * once per view model instance, while a camera tap is sent on every call.
 */
package jp.co.valvilio.ichiba.feature.home

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.repository.home.HomeRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.appupdate.AppUpdateHelper
import jp.co.valvilio.ichiba.framework.appupdate.AppUpdateType
import jp.co.valvilio.ichiba.framework.deeplink.navigation.NavigationInfo
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.menuitem.MenuInfoBundle
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import unnamed.MainAppBarOffsetHolder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class HomeFragmentViewModel(
    app: Application,
    private val homeRepository: HomeRepository,
    private val trackingRepository: TrackingRepository,
    private val appUpdateHelper: AppUpdateHelper,
    val navigatorFactory: NavigatorFactory,
    val offsetState: MainAppBarOffsetHolder
) : CoreViewModel(app) {

    private val mutableTabs = MutableLiveData<List<TabInfoHolder>>()
    val tabs: LiveData<List<TabInfoHolder>> = mutableTabs.toLiveData()

    val mutableAppUpdateType = MutableLiveData<AppUpdateType>()
    val appUpdateType: LiveData<AppUpdateType> = mutableAppUpdateType.toLiveData()

    /**
     * Stays null until readNavigationInfo finds a bundle or setNavigationInfo is called, and each
     * of these replaces the whole value.
     */
    val navigationInfo = AtomicReference<NavigationInfo>()

    // Tracking variables
    private var searchBarTracked = AtomicBoolean(false)
    /**
     * getAndSet sets these flags once and nothing resets them, so each appear event can fire again
     * only from a new view model.
     */
    private var navigationTabTracked = AtomicBoolean(false)

    fun fetchAppUpdateType() {
        viewModelScope.launch {
            val appUpdateType = appUpdateHelper.getAppUpdateType()
            mutableAppUpdateType.coSet(appUpdateType)
        }
    }

    @VisibleForTesting
    internal fun cameraTapParam(): TrackingParam = trackingParam {
        eventType = EventType.Click
        targetElement = "camera.Tap"
    }

    @VisibleForTesting
    internal fun searchBarAppearParam(): TrackingParam = trackingParam {
        eventType = EventType.Appear
        section = "top"
        page = "app_top"
        targetElement = "search_bar.Appear"
        contentPosition = 150
    }

    @VisibleForTesting
    internal fun navigationTabAppearParam(): TrackingParam = trackingParam {
        eventType = EventType.Appear
        section = "top"
        page = "app_top"
        targetElement = "navigation_tab.Appear"
        contentPosition = 200
    }

    fun loadTabs() {
        viewModelScope.launch {
            // Any exception from getTabs becomes null, and a null response or null tabs list
            // leaves tabs as it was, so observers get no update on failure.
            runCatching {
                homeRepository.getTabs()
            }.getOrNull()?.tabs?.let { tabs ->
                val tabInfoHolders = tabs.map { TabInfoHolder(it) }
                mutableTabs.coSet(tabInfoHolders)
            }
        }
    }

    fun readNavigationInfo(bundle: Bundle?) {
        // A null bundle, or one without a MenuInfoBundle under this key, leaves navigationInfo
        // unchanged.
        bundle?.getParcelableCompat<MenuInfoBundle>(
            "EXTRA_PARAM",
            MenuInfoBundle::class.java
        )?.let {
            navigationInfo.set(
                NavigationInfo(
                    node = it.destination,
                    payload = Payload.DeepLink(it.bundle ?: Bundle())
                )
            )
        }
    }

    fun setNavigationInfo(destination: Node, payload: Payload?) {
        navigationInfo.set(NavigationInfo(destination, payload))
    }

    fun sendCameraTap() {
        viewModelScope.launch {
            // Unlike the appear events, this has no flag, so every tap sends again.
            trackingRepository.sendTrackingCatching(cameraTapParam())
        }
    }

    fun sendSearchBarAppear() {
        // getAndSet reads and sets in one atomic step, so two racing calls still launch only one
        // send.
        if(!searchBarTracked.getAndSet(true)) {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(searchBarAppearParam())
            }
        }
    }

    fun sendNavigationTabAppear() {
        if(!navigationTabTracked.getAndSet(true)) {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(navigationTabAppearParam())
            }
        }
    }

    companion object
}
