/*
 * Makes the Pitari repository invalidate its cache on the next fetch when a login state value
 * reaches the observer after the app is created. onCreate registers loginObserver on isLogin,
 * using the application owner. Each value the observer receives launches a main-thread coroutine
 * that calls invalidateCacheInNextFetch.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.valvilio.ichiba.framework.sdk.pitari.repository.PitariRepository
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProvider
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.observeDistinctWithoutInitial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class MNOBannerApplicationLifecycleObserver(
    private val appScopeStateProvider: AppScopeStateProvider,
    private val pitariRepository: PitariRepository
) :
    ApplicationLifecycleObserver {

    /**
     * This scope belongs to this observer and runs on the main dispatcher; nothing in this class
     * cancels it.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * The Boolean value is ignored, so logging in and logging out both invalidate the cache the
     * same way.
     */
    private val loginObserver = Observer<Boolean> { _ ->
        scope.launch {
            pitariRepository.invalidateCacheInNextFetch()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // If no LoginState is provided or its isLogin is null, nothing is registered.
        appScopeStateProvider.get(LoginState::class.java)?.let {
            it.isLogin?.observeDistinctWithoutInitial(owner, loginObserver)
        }
    }
}
