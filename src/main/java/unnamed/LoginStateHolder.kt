/*
 * Implements LoginState by exposing loginLiveData through isLogin, so both names return one
 * ObserveOnlyLiveData instance.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData

internal class LoginStateHolder : LoginState {
    val loginLiveData = ObserveOnlyLiveData<Boolean>()
    override val isLogin: ObserveOnlyLiveData<Boolean>
        get() = loginLiveData
}
