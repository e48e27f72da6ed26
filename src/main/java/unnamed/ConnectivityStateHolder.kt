package unnamed

import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.ichiba.framework.state.ConnectivityState

/**
 * The app-scope network flag. ConnectivityApplicationLifecycleObserver sets it from the default
 * network's callbacks; it holds no value until the first one.
 */
class ConnectivityStateHolder : ConnectivityState {
    override val isNetworkConnected: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
