/*
 * Reports app launches and login changes to Braze for as long as the application lifecycle lasts.
 * onCreate registers Braze's activity lifecycle listener, subscribes to the login state and logs a
 * launch attribution, and onDestroy undoes the registration and cancels the coroutine scope.
 * Logging runs in a Main-dispatched scope while ID lookups switch to IO, and each logging block is
 * wrapped in runCatching so failures are dropped silently. Because the scope is cancelled for
 * good, no logging launched after onDestroy will run.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.app.Application
import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.braze.BrazeActivityLifecycleCallbackListener

import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProvider
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.util.VersionUtil
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.observeDistinctWithoutInitial

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BrazeApplicationLifecycleObserver(
    private val application: Context,
    private val appScopeStateProvider: AppScopeStateProvider,
    private val adsRepository: AdsRepository,
    private val trackingRepository: TrackingRepository,
    private val brazeManager: BrazeManager,
    private val sessionManager: SessionManager
) : ApplicationLifecycleObserver {

    /**
     * Shared by both logging paths; with a plain Job, an exception escaping one launch would
     * cancel the scope and stop all later logging, which the runCatching blocks prevent.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    private val brazeLifecycleListener = BrazeActivityLifecycleCallbackListener(true, true)

    /**
     * Any value other than true, including null, is reported as a logout, while isLogin is read
     * afresh from the session manager, so the two can disagree.
     */
    private fun onLoginStateChanged(loginState: Boolean?) {
        coroutineScope.launch {
            runCatching {
                val isLogin = sessionManager.isLoggedIn()
                val versionName = VersionUtil.getVersionName(application, true)
                val easyId = fetchEasyIdIfLoggedIn()
                val appEvent = if (loginState == true) {
                    // The DeviceId enum name is the attribute key, and its value may be null when
                    // neither ID is available.
                    BrazeTracking.AppEvent.Login(BrazeTracking.UserAttribute.DeviceId.name, fetchAdvertisingOrDeviceId())
                } else {
                    BrazeTracking.AppEvent.Logout
                }
                brazeManager.logCustomUserAttribution(isLogin, easyId, appEvent)
                brazeManager.logCustomEvent(
                    if (loginState == true) BrazeTracking.CustomEvent.Login(versionName) else BrazeTracking.CustomEvent.Logout(versionName)
                )
            }
        }
    }

    @VisibleForTesting
    suspend fun fetchAdvertisingOrDeviceId(): String? = inIO {
        // Uses the advertising ID unless the lookup throws, returns null, has limited ad tracking
        // enabled or has a null id; each of those cases falls back to the tracking repository's
        // device identifier, which can also be null.
        return@inIO runCatching { adsRepository.getAdvertisingIdInfo(AdvertisingIdInfoParam()) }.getOrNull()?.takeUnless {
            it.isLimitAdTrackingEnabled == true
        }?.id ?: trackingRepository.getDeviceIdentifier().getOrNull()
    }

    private val loginStateObserver = Observer<Boolean> { onLoginStateChanged(it) }

    override fun onCreate(owner: LifecycleOwner) {
        (application as? Application)?.apply {
            registerActivityLifecycleCallbacks(brazeLifecycleListener)
        }
        // When no LoginState is provided, login changes are never observed, and only the launch
        // attribution below is sent.
        appScopeStateProvider.get(LoginState::class.java)?.isLogin?.let {
            it.observeDistinctWithoutInitial(owner, loginStateObserver)
        }
        logLaunchAttribution()
    }

    suspend fun fetchEasyIdIfLoggedIn(): String? = inIO {
        // Returns null when logged out, and also when fetching the ID throws, so callers cannot
        // tell those cases apart.
        if (!sessionManager.isLoggedIn()) {
            return@inIO null
        }

        return@inIO runCatching { sessionManager.fetchEasyId() }.getOrNull()
    }

    @VisibleForTesting
    fun logLaunchAttribution() {
        coroutineScope.launch {
            runCatching {
                val isLogin = sessionManager.isLoggedIn()
                val easyId = fetchEasyIdIfLoggedIn()
                brazeManager.logCustomUserAttribution(
                    isLogin,
                    easyId,
                    BrazeTracking.AppEvent.Launch(BrazeTracking.UserAttribute.DeviceId.name, fetchAdvertisingOrDeviceId())
                )
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        (application as? Application)?.apply {
            unregisterActivityLifecycleCallbacks(brazeLifecycleListener)
        }
        // Cancels pending logging, and launches made after this line never start.
        coroutineScope.cancel()
    }
}
