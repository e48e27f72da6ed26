/*
 * Starts a login from whichever activity is current, and can skip it when a session already
 * exists. The login check and call run in that activity's lifecycle scope.
 */
package jp.co.valvilio.ichiba.feature.authentication

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import jp.co.valvilio.ichiba.framework.app.ActivityStateProvider
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator

import kotlinx.coroutines.launch

class LoginNavigatorImpl(
    private val sessionManager: SessionManager,
    private val activityStateProvider: ActivityStateProvider
) : LoginNavigator {
    override fun login(loginCallback: LoginCallback?, shouldSkipIfLoggedIn: Boolean) {
        // If there is no current activity, or it is not a FragmentActivity, nothing happens and
        // the callback is never invoked.
        val activity = activityStateProvider.currentActivity?.get() as? FragmentActivity ?: return

        activity.lifecycleScope.launch {
            // Login runs when skipping is off or the user is logged out. With skipping on and a
            // logged-in user, it is skipped.
            if (shouldSkipIfLoggedIn.not() || sessionManager.isLoggedIn().not()) {
                // A null callback is replaced with an empty LoginCallback object.
                sessionManager.login(activity, loginCallback ?: object : LoginCallback {})
            }
        }
    }
}
