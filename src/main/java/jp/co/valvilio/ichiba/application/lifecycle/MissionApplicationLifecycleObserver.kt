/*
 * Keeps the mission manager's token in step with the user's login state for the whole app. On
 * create it initializes the manager and, if the user is already logged in, sets a freshly fetched
 * token. It then watches the login flag: a later login fetches and sets a new token, and a logout
 * calls the manager's logout. Token fetches run on the IO dispatcher inside runCatching, so their
 * failures are dropped silently.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.valvilio.ichiba.framework.authentication.AuthType
import jp.co.valvilio.ichiba.framework.mission.MissionManager
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProvider
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.observeDistinctWithoutInitial
import jp.co.valvilio.sdtd.user.LoginManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MissionApplicationLifecycleObserver(
    private val application: Context,
    private val appScopeStateProvider: AppScopeStateProvider,
    private val missionManager: MissionManager,
    private val loginManager: LoginManager,
) : ApplicationLifecycleObserver {
    /**
     * Main-dispatched scope owned by this observer; network work moves to IO inside each launch.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override fun onCreate(owner: LifecycleOwner) {
        missionManager.init(application)
        if (loginManager.isLoggedIn) {
            scope.launch {
                inIO {
                    runCatching {
                        missionManager.setRaeToken(
                            loginManager.loginService
                                .fetchResponse(AuthType.Jid.apiValue)
                                .token
                        )
                    }
                }
            }
        }

        // If no LoginState is provided, no observer is registered and later login changes are
        // ignored.
        appScopeStateProvider.get(LoginState::class.java)
            ?.isLogin
            ?.observeDistinctWithoutInitial(owner, loginObserver)
    }

    private val loginObserver = Observer { isLogin: Boolean ->
        scope.launch {
            inIO {
                runCatching {
                    // True sets a freshly fetched token, and false calls logout.
                    if (isLogin == true) {
                        missionManager.setRaeToken(
                            loginManager.loginService
                                .fetchResponse(AuthType.Jid.apiValue)
                                .token
                        )
                    } else if (isLogin == false) {
                        missionManager.logout()
                    }
                }
            }
        }
    }
}
