/*
 * Holds the cached UC-enabled flag as LiveData, which starts with no value set.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.ichiba.framework.state.UcAvailabilityState

class UcAvailabilityHolder : UcAvailabilityState {

    override val cachedUcEnabled: MutableLiveData<Boolean?> =
        MutableLiveData()
}
