package jp.co.valvilio.ichiba.framework.state

import androidx.lifecycle.LiveData

/**
 * App-wide network flag, fetched through appScopeState rather than constructed directly.
 */
interface ConnectivityState : AppScopeState {
    val isNetworkConnected: LiveData<Boolean>
}
