/*
 * Clears the cart-badge refresh preferences when the app-wide login state reports a new value.
 * onCreate subscribes loginObserver to LoginState.isLogin through observeDistinctWithoutInitial.
 * Each value goes to onLoginStateChanged, which skips null and otherwise calls clearCartBadge.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.valvilio.ichiba.feature.cart.CartBadgeRefreshPreferences
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProvider
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.extensions.observeDistinctWithoutInitial

class CacheApplicationLifecycleObserver(
    private val application: Context,
    private val appScopeStateProvider: AppScopeStateProvider
) : ApplicationLifecycleObserver {

    private val loginObserver: Observer<Boolean> = Observer(this::onLoginStateChanged)

    private fun onLoginStateChanged(isLogin: Boolean?) {
        // Both true and false clear the badge; only null is ignored.
        isLogin ?: return

        clearCartBadge()
    }

    @VisibleForTesting
    fun clearCartBadge() {
        CartBadgeRefreshPreferences(application).clear()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // With no LoginState or a null isLogin, nothing is observed and the badge is never
        // cleared.
        appScopeStateProvider.get(LoginState::class.java)?.isLogin?.observeDistinctWithoutInitial(owner, loginObserver)
    }
}
