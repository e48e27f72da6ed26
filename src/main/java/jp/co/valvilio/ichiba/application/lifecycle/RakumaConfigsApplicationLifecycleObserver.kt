/*
 * Keeps the Rakuma campaign and redisplay configs refreshed through the app lifecycle. On create
 * it subscribes to login-state changes, and a change to logged-in force-refreshes both configs. On
 * every resume, if the session is logged in, both are force-refreshed again. Both paths launch on
 * a shared main-dispatched scope and call the two fetch methods in sequence; each fetch swallows
 * its own failure.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.content.Context
import dagger.hilt.EntryPoints
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaCampaignConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaRedisplayConfigParam
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.observeDistinctWithoutInitial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class RakumaConfigsApplicationLifecycleObserver(
    private val application: Context,
    private val configRepository: ConfigRepository,
    private val sessionManager: SessionManager
) : ApplicationLifecycleObserver {

    /**
     * Shared by the login observer and onResume, so fetches keep running after the callback that
     * launched them has returned.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    private val environmentPreferences = AppEnvironmentPreferences(application)

    /**
     * Only a change to true starts fetches; logging out triggers nothing. Campaign is fetched
     * before redisplay, one after the other in one coroutine.
     */
    private val loginObserver = Observer<Boolean> {
        if (it == true) {
            scope.launch {
                fetchCampaignConfig(true)
                fetchRedisplayConfig(true)
            }
        }
    }

    @VisibleForTesting
    public suspend fun fetchCampaignConfig(
        isForceRefresh: Boolean
    ) {
        // The repository result is discarded, and any exception becomes null, including one from
        // resolving the endpoint. A failed fetch therefore never stops the next fetch in the same
        // coroutine.
        inIO {
            runCatching {
                configRepository.getRakumaCampaignConfig(
                    RakumaCampaignConfigParam(environmentPreferences.endpointOf(environmentPreferences.appEnvironment.rakumaCampaignConfigEndPoint)),
                    isForceRefresh
                )
            }.getOrNull()
        }
    }

    @VisibleForTesting
    public suspend fun fetchRedisplayConfig(
        isForceRefresh: Boolean
    ) {
        inIO {
            runCatching {
                configRepository.getRakumaRedisplayConfig(
                    RakumaRedisplayConfigParam(environmentPreferences.endpointOf(environmentPreferences.appEnvironment.rakumaRedisplayConfigEndPoint)),
                    isForceRefresh
                )
            }.getOrNull()
        }
    }

    /**
     * Returns null if the entry-point lookup or state provider fails.
     */
    public fun observeLoginState(): ObserveOnlyLiveData<Boolean>? {
        // Any failure while resolving the login state yields no live data
        val state: LoginState? = runCatching {
            EntryPoints.get(application.applicationContext, AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(LoginState::class.java)
        }.getOrNull()
        return state?.isLogin
    }

    override fun onCreate(owner: LifecycleOwner) {
        // If no live data is returned, no observer is registered, and only onResume will trigger
        // fetches.
        observeLoginState()?.observeDistinctWithoutInitial(owner, loginObserver)
    }

    override fun onResume(owner: LifecycleOwner) {
        scope.launch {
            if (sessionManager.isLoggedIn()) {
                // Here redisplay is fetched before campaign, the reverse of the order in the login
                // observer.
                scope.launch {
                    fetchRedisplayConfig(true)
                    fetchCampaignConfig(true)
                }
            }
        }
    }
}
