/*
 * Sends a Firebase "login" event when the app-wide login state turns true. onCreate subscribes
 * loginObserver to LoginState.isLogin, and each received value is passed to trackLogin. trackLogin
 * launches on a scope using Dispatchers.Main and tracks the event from createLoginTrackingParam
 * only for true. False and null send nothing.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTracker
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTrackingParam
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProvider
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.observeDistinctWithoutInitial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FirebaseApplicationLifecycleObserver(
    private val appScopeStateProvider: AppScopeStateProvider,
    private val firebaseTracker: FirebaseTracker
) : ApplicationLifecycleObserver {

    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    private val loginObserver: Observer<Boolean> = Observer(this::onLoginStateChanged)

    private fun onLoginStateChanged(isLogin: Boolean?) {
        trackLogin(isLogin)
    }

    @VisibleForTesting
    fun createLoginTrackingParam(): FirebaseTrackingParam {
        val params = Bundle()
        params.putString("METHOD", "others")
        return FirebaseTrackingParam("login", params)
    }

    @VisibleForTesting
    fun trackLogin(isLogin: Boolean?) {
        // The isLogin check is inside the coroutine, so a coroutine is launched even for false or
        // null.
        scope.launch {
            // runCatching swallows any exception from building or tracking the event, so a failure
            // neither crashes the coroutine nor cancels the scope's Job.
            runCatching {
                if (isLogin == true) {
                    firebaseTracker.track(createLoginTrackingParam())
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        appScopeStateProvider.get(LoginState::class.java)?.isLogin?.observeDistinctWithoutInitial(owner, loginObserver)
    }
}
