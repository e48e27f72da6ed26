/*
 * Keeps the device's push registration and notification tracking in step with login and OS
 * permission state. The application lifecycle calls onCreate, which watches login changes through
 * loginObserver, and onResume, which runs syncNotificationState on the first resume and
 * registerPushDevice on later ones. registerPushDevice registers with the push backend, then
 * fetches the push types and deny types and merges them through updateDenyTypeConfigs. The merged
 * result goes to Braze and to a tracking event. All network work runs in coroutines launched on
 * one shared scope, so the launched jobs run independently and no caller waits for them.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valvilio.tech.mobile.push.model.FilterType
import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeGetParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeSetParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushRegisterParam
import jp.co.valvilio.ichiba.framework.api.repository.push.PushRegistrationPreferences
import jp.co.valvilio.ichiba.framework.api.repository.push.PushRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeParam
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.app.ActivityStateProvider
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.authentication.token.PushTokenRepository
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationSettingsNavigator
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProvider
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.util.VersionUtil
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.observeDistinctWithoutInitial
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.util.AndroidUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 *  Listens to login changes and app resumes to register the device for push notifications
 *  and to send the notification settings tracking.
 */
class NotificationApplicationLifecycleObserver(
    private val application: Context,
    private val appScopeStateProvider: AppScopeStateProvider,
    private val activityStateProvider: ActivityStateProvider,
    private val navigatorFactory: NavigatorFactory,
    private val pushRepository: PushRepository,
    private val pushTokenRepository: PushTokenRepository,
    private val trackingRepository: TrackingRepository,
    private val brazeManager: BrazeManager,
    private val pushRegistrationPreferences: PushRegistrationPreferences,
    private val sessionManager: SessionManager
) :
    ApplicationLifecycleObserver {
    /**
     * Uses its own Job with the Main dispatcher from the imported Dispatchers, so launched work is
     * not tied to the scope of any LifecycleOwner passed to the callbacks.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Only onResume reads and clears this flag, so only the first resume of the process runs the
     * full sync.
     */
    private var isFirstResume = true

    /**
     * Returns true when some non-null config has a push type that is not a key in the deny map.
     * Example: configs A and B with deny map {A: DENY} give true because B has no entry. A null
     * deny response makes any config count. A null push response or an empty config list gives
     * false.
     */
    @VisibleForTesting
    internal fun hasEnabledPushType(
        pushTypeResponse: PushTypeResponse?,
        denyTypeResponse: PushDenyTypeResponse?
    ): Boolean = pushTypeResponse?.payload?.config?.filterNotNull()?.any {
        denyTypeResponse?.pushTypes?.contains(it.pushType) != true
    } ?: false

    /**
     * Builds one push_<type> flag per config: 1 when the deny map holds ACCEPT or has no entry for
     * that type, else 0. Example: configs A and B with {A: DENY} give push_A=0 and push_B=1, plus
     * the current OS permission flag.
     */
    @VisibleForTesting
    internal fun createConfigTrackingParam(
        pushTypeResponse: PushTypeResponse,
        denyTypeResponse: PushDenyTypeResponse,
    ): TrackingParam = trackingParam {
        eventType = EventType.Async
        targetElement = "config_notification"
        putIfExists("app_ver", VersionUtil.getVersionName(application))
        customParameter {
            pushTypeResponse.payload?.config?.filterNotNull()?.forEach { config ->
                val filterType = denyTypeResponse.pushTypes.get(config.pushType) ?: FilterType.ACCEPT
                putIfExists(
                    "push_${config.pushType}",
                    if (filterType == FilterType.ACCEPT) 1 else 0,
                )
            }
            putIfExists(
                "os_push_permission",
                if (NotificationManagerCompat.from(application).areNotificationsEnabled()) 1 else 0
            )
        }
    }

    /**
     * Returns null when there is no deny response. Otherwise it copies the map and adds ACCEPT for
     * config types that are missing. putIfAbsent keeps existing values, so {A: DENY} with configs
     * A and B becomes {A: DENY, B: ACCEPT}.
     */
    @VisibleForTesting
    internal fun createDenyTypeResponse(
        pushTypeResponse: PushTypeResponse?,
        denyTypeResponse: PushDenyTypeResponse?
    ): PushDenyTypeResponse? {
        val pushTypes = denyTypeResponse?.pushTypes?.toMutableMap() ?: return null
        pushTypeResponse?.payload?.config?.filterNotNull()?.forEach { it ->
            it.pushType?.let { pushTypes.putIfAbsent(it, FilterType.ACCEPT) }
        }
        return PushDenyTypeResponse(pushTypes)
    }

    /**
     * If the app scope holds no LoginState, nothing is observed and login changes never trigger
     * registration.
     */
    override fun onCreate(owner: LifecycleOwner) {
        appScopeStateProvider.get(LoginState::class.java)?.isLogin?.observeDistinctWithoutInitial(
            owner,
            loginObserver
        )
    }

    /**
     * On the first resume the settings-screen and permission checks below are skipped, because
     * syncNotificationState makes its own permission check.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (isFirstResume) {
            syncNotificationState()

            isFirstResume = false
            return
        }

        // skip registration while the notification settings screen is shown
        if (navigatorFactory.get(NotificationSettingsNavigator::class.java)
                ?.isNotificationSetting(activityStateProvider.currentActivity?.get()) == true
        ) {
            return
        }

        if (!NotificationManagerCompat.from(application).areNotificationsEnabled()) {
            return
        }

        registerPushDevice()
    }

    /**
     * This property is initialised during construction, so it is already set when onCreate passes
     * it to the observe call. Each delivered login change either registers the device or reports
     * that permission is off.
     */
    private val loginObserver = Observer<Boolean> {
        if (NotificationManagerCompat.from(application).areNotificationsEnabled()) {
            registerPushDevice()
        } else {
            sendPermissionTracking()
        }
    }

    /**
     * Sends only the permission flag, fixed at 0, because callers use it only when notifications
     * are disabled.
     */
    @VisibleForTesting
    internal fun createPermissionTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.Async
        targetElement = "config_notification"
        putIfExists("app_ver", VersionUtil.getVersionName(application))
        customParameter {
            putIfExists("os_push_permission", 0)
        }
    }

    /**
     * Forces a refresh-and-retry only when the cached token is invalid. Any exception becomes
     * null, and every caller then stops its work.
     */
    @VisibleForTesting
    internal suspend fun fetchAccessToken(): String? =
        inIO {
            runCatching {
                val refreshAndRetry = !pushTokenRepository.isCacheValid()
                pushTokenRepository.getPNPAccessToken(refreshAndRetry)
            }.getOrNull()
        }

    @VisibleForTesting
    internal fun registerPushDevice() {
        coroutineScope.launch {
            // Login state is read once so that easyId and the register call use the same value.
            val isLoggedIn = sessionManager.isLoggedIn()
            val easyId = runCatching { if (isLoggedIn) sessionManager.fetchEasyId() else null }.getOrNull()
            // A failed lookup counts as not registered, so the code falls through to a new
            // registration attempt.
            val isDeviceRegistered = runCatching { pushRepository.isDeviceRegistered() }.getOrDefault(false)

            // Skips the work when the device is already registered for the same user. After
            // logout, easyId is null and differs from a stored id, which forces re-registration.
            if (isDeviceRegistered && easyId == pushRegistrationPreferences.lastRegisteredUserIdentifier) {
                return@launch
            }

            val accessToken = fetchAccessToken() ?: return@launch

            // A throw or a null result from register ends the coroutine before the identifier is
            // saved, so the next trigger tries again.
            runCatching {
                val deviceId = (trackingRepository.getDeviceIdentifier().getOrNull())
                    ?: AndroidUtil.getDeviceId(application)
                pushRepository.register(
                    PushRegisterParam(
                        accessToken = accessToken,
                        deviceId = deviceId,
                        isLogin = isLoggedIn,
                    )
                )
            }.getOrNull() ?: return@launch

            // The identifier is saved right after a successful register, so a later failure while
            // fetching types does not cause a second registration on the next trigger.
            pushRegistrationPreferences.lastRegisteredUserIdentifier = easyId
            val pushTypeResponse = runCatching {
                pushRepository.getPushType(PushTypeParam())
            }.getOrNull() ?: return@launch

            // A failed fetch leaves this null. With at least one config, updateDenyTypeConfigs
            // then returns null and the Braze and tracking steps below are skipped.
            val denyTypeResponse = runCatching {
                pushRepository.getDenyType(PushDenyTypeGetParam(accessToken = accessToken))
            }.getOrNull()
            val updatedDenyTypeResponse = updateDenyTypeConfigs(
                accessToken = accessToken,
                pushTypeResponse = pushTypeResponse,
                denyTypeResponse = denyTypeResponse
            )

            // Braze and the tracking event receive the merged map, which can include ACCEPT
            // defaults the server never returned.
            if (updatedDenyTypeResponse != null) {
                brazeManager.updatePushTypeConfigs(pushTypeResponse, updatedDenyTypeResponse)
                trackingRepository.sendTrackingCatching(
                    createConfigTrackingParam(
                        pushTypeResponse,
                        updatedDenyTypeResponse
                    )
                )
            }
        }
    }

    /**
     * Unlike registerPushDevice, this reports the server's deny settings without filling gaps. A
     * null or failed registration check counts as not registered.
     */
    @VisibleForTesting
    internal fun sendConfigTracking() {
        // On the first resume this coroutine runs next to the one from registerPushDevice, and
        // neither waits for the other.
        coroutineScope.launch {
            val isDeviceRegistered = runCatching {
                pushRepository.isDeviceRegistered()
            }.getOrNull()
            if (isDeviceRegistered != true) return@launch

            val accessToken = fetchAccessToken() ?: return@launch

            val pushTypesResponse = runCatching {
                pushRepository.getPushType(PushTypeParam())
            }.getOrNull() ?: return@launch

            val denyTypeResponse = runCatching {
                pushRepository.getDenyType(PushDenyTypeGetParam(accessToken = accessToken))
            }.getOrNull() ?: return@launch

            trackingRepository.sendTrackingCatching(
                createConfigTrackingParam(
                    pushTypesResponse,
                    denyTypeResponse
                )
            )
        }
    }

    /**
     * Launched in a coroutine because sendTrackingCatching is called from non-suspending callbacks
     * such as loginObserver.
     */
    @VisibleForTesting
    internal fun sendPermissionTracking() {
        coroutineScope.launch {
            trackingRepository.sendTrackingCatching(createPermissionTrackingParam())
        }
    }

    /**
     * Called only from the first onResume. With permission on, it both registers and sends the
     * current settings; with permission off, it only reports the missing permission.
     */
    internal fun syncNotificationState() {
        if (NotificationManagerCompat.from(application).areNotificationsEnabled()) {
            registerPushDevice()
            sendConfigTracking()
        } else {
            sendPermissionTracking()
        }
    }

    @VisibleForTesting
    internal suspend fun updateDenyTypeConfigs(
        accessToken: String,
        pushTypeResponse: PushTypeResponse?,
        denyTypeResponse: PushDenyTypeResponse?
    ): PushDenyTypeResponse? =
        inIO {
            // Return the denyTypeResponse unchanged when every push type already has a setting
            if (!hasEnabledPushType(pushTypeResponse, denyTypeResponse)) return@inIO denyTypeResponse

            // When there's changes, attempts to call the setDenyType
            val denyTypeData = createDenyTypeResponse(
                pushTypeResponse,
                denyTypeResponse
            ) ?: return@inIO null

            // A failed setDenyType is only logged. denyTypeData is still returned, so callers act
            // on the merged map even when the server was not updated.
            runCatching {
                pushRepository.setDenyType(
                    PushDenyTypeSetParam(
                        accessToken = accessToken,
                        pushTypes = denyTypeData.pushTypes,
                    )
                )
            }.onFailure(Logger::e)

            denyTypeData
        }
}
