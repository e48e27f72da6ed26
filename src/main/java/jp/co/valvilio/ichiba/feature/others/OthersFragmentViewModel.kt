/*
 * Loads the sections for the "others" screen from OthersRepository, turns each response into
 * header-plus-items sections in buildSections, and publishes them through a read-only othersItems
 * stream. It also fetches the app info config, sends page-view and click tracking, and looks up
 * the login state from an app-scoped provider. Items and config are fetched in viewModelScope
 * inside runCatching, so a failed call publishes nothing and observers keep the last value.
 */
package jp.co.valvilio.ichiba.feature.others

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.feature.others.recyclerview.OthersAdapterItem.Header
import jp.co.valvilio.ichiba.feature.others.recyclerview.OthersAdapterItem.Item
import jp.co.valvilio.ichiba.framework.api.local.others.OthersParam
import jp.co.valvilio.ichiba.framework.api.local.others.OthersResponse
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.others.OthersRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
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
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import unnamed.OthersListSection

class OthersFragmentViewModel(
    app: Application,
    private val trackingRepository: TrackingRepository,
    private val othersRepository: OthersRepository,
    private val configRepository: ConfigRepository,
    val navigatorFactory: NavigatorFactory,
    val sessionManager: SessionManager
) : CoreViewModel(app) {

    /**
     * Built from the Application; fetchAppInfoConfig reads the config endpoint from its current
     * environment.
     */
    private val appEnvironmentPreferences = AppEnvironmentPreferences(app)

    /**
     * Within this class it is only ever set to true, by markRefreshed; nothing here resets it.
     */
    val refreshFlag: AtomicBoolean = AtomicBoolean(false)

    private val appInfoConfigData: MutableLiveData<AppInfoConfigResponse> = MutableLiveData()
    val appInfoConfig: LiveData<AppInfoConfigResponse> = appInfoConfigData.toLiveData()

    private val othersItemsData: MutableLiveData<List<OthersListSection>> = MutableLiveData()
    val othersItems: LiveData<List<OthersListSection>> = othersItemsData.toLiveData()

    /**
     * The login status is read when the call runs, so the request matches the current session; an
     * exception or a null result leaves othersItems unchanged.
     */
    fun loadOthersItems() {
        viewModelScope.launch {
            runCatching {
                othersRepository.getOthersItem(OthersParam(sessionManager.isLoggedIn()))
            }.getOrNull()?.apply {
                othersItemsData.coSet(buildSections(this))
            }
        }
    }

    fun clearOthersItems() {
        // This assigns value directly, so it must run on the main thread, unlike the coSet writes
        // made inside coroutines.
        othersItemsData.value = null
    }

    @VisibleForTesting
    fun buildSections(response: OthersResponse): ArrayList<OthersListSection> {
        val sections = ArrayList<OthersListSection>()

        response.sections?.filterNotNull()?.forEach {
            val header = Header(titleResName = it.titleResName)
            val items = it.items?.filterNotNull()?.map { Item(it) } ?: emptyList()
            sections.add(OthersListSection(header = header, items = items))
        }

        return sections
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(
                buildPageViewTrackingParam()
            )
            // Runs after the send call, so later tracking from the next screen uses "others" as
            // its referrer.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "others")
        }
    }

    @VisibleForTesting
    fun buildPageViewTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        page = "others"
    }

    fun fetchAppInfoConfig() {
        viewModelScope.launch {
            // Safely exit the block without throwing an exception
            val appInfoConfigResponse = runCatching {
                // forceRefresh = false leaves the repository free to serve a cached config.
                configRepository.getAppInfoConfig(
                    param = AppInfoConfigParam(url = appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint),
                    forceRefresh = false
                )
            }.getOrNull()

            appInfoConfigResponse?.let {
                appInfoConfigData.coSet(it)
            }
        }
    }

    @VisibleForTesting
    fun buildClickTrackingParam(webUrl: String?): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        url = webUrl
        targetElement = TrackingUtil.createTargetElement(
            referrer = "others",
            target = ActionType.Tap.value
        )
    }

    fun sendClickTracking(webUrl: String?) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(
                buildClickTrackingParam(webUrl)
            )
        }
    }

    /**
     * Returns null when the entry point lookup throws or yields no LoginState; otherwise it
     * returns that state's isLogin stream.
     */
    fun observeLoginState(): ObserveOnlyLiveData<Boolean>? {
        val loginState = runCatching {
            EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java
            ).appScopeStateProvider().get(LoginState::class.java)
        }.getOrNull() as LoginState?

        return loginState?.isLogin
    }

    /**
     * Sets refreshFlag so that code reading it can tell a refresh has already happened.
     */
    fun markRefreshed() {
        refreshFlag.set(true)
    }
}
