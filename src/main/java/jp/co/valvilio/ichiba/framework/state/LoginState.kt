/*
 * App-scope state exposing the login flag through ObserveOnlyLiveData.
 */
package jp.co.valvilio.ichiba.framework.state

import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData

interface LoginState : AppScopeState {
    val isLogin: ObserveOnlyLiveData<Boolean>
}
