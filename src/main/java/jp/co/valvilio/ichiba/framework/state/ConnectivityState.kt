package jp.co.valvilio.ichiba.framework.state

import androidx.lifecycle.MutableLiveData

/**
 * App-wide network flag, fetched through appScopeState rather than constructed directly. Its
 * lifecycle observer (ConnectivityApplicationLifecycleObserver) sets it; screens observe it.
 */
interface ConnectivityState : AppScopeState {
    val isNetworkConnected: MutableLiveData<Boolean>
}
