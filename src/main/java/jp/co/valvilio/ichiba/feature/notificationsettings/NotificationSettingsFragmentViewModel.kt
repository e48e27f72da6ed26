/*
 * Backs a notification settings screen. loadPushSettings checks the OS notification permission,
 * gets an access token, registers the device, then reads the available push types and the user's
 * deny list, and merges them into adapter items, reporting Loading, Error or Success through
 * viewState. toggleItem flips one item's filter, rebuilds the pushType-to-filter map from all
 * current items and sends it to the server and to Braze. Separate methods send page view, toggle
 * and OS-permission tracking events. Cart badge and connectivity LiveData come from app-scope
 * state looked up through a Hilt entry point.
 */
package jp.co.valvilio.ichiba.feature.notificationsettings

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvilio.tech.mobile.push.model.FilterType
import jp.co.valvilio.ichiba.feature.notificationsettings.recyclerview.NotificationSettingsAdapterItem
import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeGetParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeSetParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushRegisterParam
import jp.co.valvilio.ichiba.framework.api.repository.push.PushRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeParam
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.authentication.token.PushTokenRepository
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationSettingsNavigatorParam
import jp.co.valvilio.ichiba.framework.notification.permission.PushPermissionPreferences
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toInt
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.util.AndroidUtil
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

class NotificationSettingsFragmentViewModel(
    app: Application,
    private val pushRepository: PushRepository,
    private val trackingRepository: TrackingRepository,
    private val pushTokenRepository: PushTokenRepository,
    private val brazeManager: BrazeManager,
    private val sessionManager: SessionManager
) : CoreViewModel(app) {
    /**
     * Set by loadPushSettings once push types are fetched; while it is null, saveDenyTypes still
     * saves to the server but skips the Braze update.
     */
    var pushTypeResponse: PushTypeResponse? = null
    private var denyTypeResponse: PushDenyTypeResponse? = null
    /**
     * Filled by readNavigatorParam; its uri becomes the page view url, which stays null if the
     * bundle or param is missing.
     */
    private var navigatorParam: NotificationSettingsNavigatorParam? = null

    private val pushPermissionPreferences = PushPermissionPreferences(app)

    private val mutableItems = MutableLiveData<List<NotificationSettingsAdapterItem>>()
    val items = mutableItems.toLiveData()

    private val _viewState = MutableLiveData<ViewState>()
    val viewState = _viewState.toLiveData()

    /**
     * Holds the OS value from construction time and changes only through
     * refreshNotificationsEnabled, so a stale false keeps loadPushSettings from loading.
     */
    private val mutableNotificationsEnabled =
        MutableLiveData(NotificationManagerCompat.from(getApplication()).areNotificationsEnabled())
    val notificationsEnabled: LiveData<Boolean> = mutableNotificationsEnabled.toLiveData()

    sealed class ViewState {
        data object Loading : ViewState()
        data object Error : ViewState()
        data object Success : ViewState()
    }

    fun toggleItem(item: NotificationSettingsAdapterItem, isChecked: Boolean) {
        // Nothing to do when the state is unchanged
        if (isChecked && item.filterType == FilterType.ACCEPT || !isChecked && item.filterType == FilterType.DENY) {
            return
        }

        // Mutates the item object already held in items, so the loop below sees the new filter
        // without a new list being posted.
        item.filterType = if (isChecked) FilterType.ACCEPT else FilterType.DENY

        // The full map of every item with a non-blank pushType is sent, not just the changed one.
        // For example, sale ACCEPT and news toggled off gives {sale: ACCEPT, news: DENY}. If two
        // items share a pushType, the later one wins.
        val denyTypes = hashMapOf<String, FilterType>()
        items.value?.forEach {
            val pushType = it.item.pushType
            val filterType = it.filterType

            if (!pushType.isNullOrBlank()) {
                denyTypes[pushType] = filterType
            }
        }

        viewModelScope.launch {
            // Without a token the save is skipped silently: no Error state, and the item keeps its
            // new local filter.
            val accessToken = fetchAccessToken() ?: return@launch
            saveDenyTypes(accessToken, denyTypes)
        }

        // Runs in its own coroutine, whether or not the save succeeds.
        trackPushTypeToggle(item, isChecked)
    }

    fun trackOsPermissionAgree() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(osPermissionAgreeParam())
        }
    }

    @VisibleForTesting
    fun trackPushTypeToggle(item: NotificationSettingsAdapterItem, isChecked: Boolean) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(
                pushTypeToggleParam(item, isChecked)
            )

            // The referrer is updated only after sendTrackingCatching returns.
            TrackingState.latestReferrer =
                TrackingUtil.createReferrer(null, "config_notification")
        }
    }

    fun trackConfigPageView() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(configPageParam())

            TrackingState.latestReferrer =
                TrackingUtil.createReferrer(null, "config_notification")
        }
    }

    @VisibleForTesting
    suspend fun saveDenyTypes(accessToken: String, denyTypes: Map<String, FilterType>) {
        // A throw from either setDenyType or the Braze update sets Error. The local item filter is
        // not reverted.
        inIO {
            runCatching {
                pushRepository.setDenyType(PushDenyTypeSetParam(accessToken, denyTypes))
                // Braze gets the same map as the server, and only after setDenyType returns
                // without throwing.
                pushTypeResponse?.let { pushTypeResponse ->
                    brazeManager.updatePushTypeConfigs(
                        pushTypeResponse,
                        PushDenyTypeResponse(denyTypes)
                    )
                }
            }.onFailure {
                _viewState.coSet(ViewState.Error)
            }
        }
    }

    fun isOsPushPermissionUndecided(): Boolean {
        return pushPermissionPreferences.isOSPushPermissionUndecided()
    }

    fun setOsPushPermissionUndecided(isUndecided: Boolean) {
        pushPermissionPreferences.setOSPushPermissionUndecided(isUndecided)
    }

    fun refreshNotificationsEnabled() {
        mutableNotificationsEnabled.value =
            NotificationManagerCompat.from(getApplication()).areNotificationsEnabled()
    }

    @VisibleForTesting
    fun buildItems(
        pushTypeResponse: PushTypeResponse,
        denyTypeResponse: PushDenyTypeResponse
    ): List<NotificationSettingsAdapterItem> {
        val result = mutableListOf<NotificationSettingsAdapterItem>()
        // A null payload or config yields an empty list rather than an error.
        val config = pushTypeResponse.payload?.config ?: return result
        config.filterNotNull().forEach { pushConfig ->
            val filterType = denyTypeResponse.pushTypes[pushConfig.pushType] ?: FilterType.ACCEPT
            result.add(NotificationSettingsAdapterItem(pushConfig, filterType))
        }

        return result
    }

    fun readNavigatorParam(extraBundle: Bundle?) {
        navigatorParam = extraBundle?.getParcelableCompat(
            EXTRA_PARAM,
            NotificationSettingsNavigatorParam::class.java
        )
    }

    @VisibleForTesting
    fun configPageParam() = trackingParam {
        eventType = EventType.PageView
        section = ""
        page = "config_notification"
        url = navigatorParam?.uri?.toString()
        // Adds one push_<pushType> key per current item with its filter value, plus os_permission
        // from the stored permission Boolean converted with toInt.
        customParameter {
            items.value?.forEach { item ->
                putIfExists("push_${item.item.pushType}", item.filterType.value)
            }
            val osPermissionParam = mutableNotificationsEnabled.value?.toInt()
            putIfExists("os_permission", osPermissionParam)
        }
    }

    fun cartBadgeCount(): LiveData<Int?>? {
        // Any failure resolving the entry point or the state gives null, so callers must handle a
        // null LiveData.
        val cartState = runCatching {
            val entryPoint = EntryPointAccessors.fromApplication(
                getApplication(),
                AppScopeStateLazyEntryPoint::class.java
            )
            entryPoint.appScopeStateProvider().get(CartState::class.java)
        }.getOrNull() as CartState?
        return cartState?.cartBadgeCount
    }

    fun networkConnected(): LiveData<Boolean>? {
        val connectivityState = runCatching {
            val entryPoint = EntryPointAccessors.fromApplication(
                getApplication(),
                AppScopeStateLazyEntryPoint::class.java
            )
            // Resolved the same way as cartBadgeCount; a failed lookup returns null instead of
            // throwing.
            entryPoint.appScopeStateProvider().get(ConnectivityState::class.java)
        }.getOrNull() as ConnectivityState?
        return connectivityState?.isNetworkConnected
    }

    @VisibleForTesting
    fun pushTypeToggleParam(item: NotificationSettingsAdapterItem, isChecked: Boolean) =
        trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            page = "config_notification"
            // The toggled state is sent as isChecked.toInt() text. A null pushType still gives the
            // target element the text push_null, but adds no custom parameter.
            targetElement = TrackingUtil.createTargetElement(
                "",
                "config_notification",
                isChecked.toInt().toString(),
                "push_${item.item.pushType}"
            )
            customParameter {
                item.item.pushType?.let { pushType ->
                    putIfExists("push_$pushType", isChecked.toInt().toString())
                }
            }
        }

    @VisibleForTesting
    fun osPermissionAgreeParam() = trackingParam {
        // Carries no page or customParameter, unlike the other tracking params.
        eventType = EventType.Click
        targetElement = "notification_setting_os_permission_agree.Tap"
    }

    @VisibleForTesting
    suspend fun fetchAccessToken(): String? = inIO {
        runCatching {
            // Asks for a fresh token only when the cache is invalid. Any exception gives null,
            // which callers treat as no token.
            val getLatest = pushTokenRepository.isCacheValid().not()
            pushTokenRepository.getPNPAccessToken(getLatest)
        }.getOrNull()
    }

    fun loadPushSettings() {
        // If notifications are off or the value is unset, viewState is left untouched and nothing
        // loads.
        if (notificationsEnabled.value != true) {
            return
        }

        // Set synchronously, before the coroutine starts, so observers see Loading at once.
        _viewState.value = ViewState.Loading

        viewModelScope.launch {
            try {
                // Steps run in a fixed order: token, register, push types, deny types. Each
                // failure or null result stops the chain with Error.
                val accessToken = fetchAccessToken()
                if (accessToken == null) {
                    _viewState.value = ViewState.Error
                    return@launch
                }

                // Register the device before reading the push settings
                val registerResponse = runCatching {
                    // Falls back to AndroidUtil.getDeviceId when the tracking repository fails or
                    // returns null.
                    val deviceToken = trackingRepository.getDeviceIdentifier()
                        .getOrNull() ?: AndroidUtil.getDeviceId(getApplication())

                    val isSessionLoggedIn: Boolean = sessionManager.isLoggedIn()

                    pushRepository.register(
                        PushRegisterParam(
                            accessToken,
                            deviceToken,
                            isSessionLoggedIn
                        )
                    )
                }.getOrNull()

                // A null register result counts as a failure, just like an exception.
                if (registerResponse == null) {
                    _viewState.value = ViewState.Error
                    return@launch
                }

                val pushTypeResponse = runCatching {
                    pushRepository.getPushType(PushTypeParam())
                }.getOrNull()

                if (pushTypeResponse == null) {
                    _viewState.value = ViewState.Error
                    return@launch
                }

                // Stored before the deny types are fetched, so a later getDenyType failure leaves
                // this new value in place while items stay as they were.
                this@NotificationSettingsFragmentViewModel.pushTypeResponse = pushTypeResponse

                val denyTypeResponse = runCatching {
                    pushRepository.getDenyType(
                        PushDenyTypeGetParam(
                            accessToken
                        )
                    )
                }.getOrNull()

                if (denyTypeResponse == null) {
                    _viewState.value = ViewState.Error
                    return@launch
                }

                this@NotificationSettingsFragmentViewModel.denyTypeResponse = denyTypeResponse

                // Items are replaced only when all four steps succeed; on any Error the previous
                // list stays.
                mutableItems.value = buildItems(pushTypeResponse, denyTypeResponse)
                _viewState.value = ViewState.Success
            } catch (e: Exception) {
                _viewState.value = ViewState.Error
            }
        }
    }

    companion object {
        /**
         * Bundle key that readNavigatorParam uses to read the NotificationSettingsNavigatorParam.
         */
        private const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}
