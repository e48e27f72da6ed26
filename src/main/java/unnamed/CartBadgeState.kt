/*
 * Exposes the cart badge count as observable LiveData that implements CartState.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.ichiba.framework.state.CartState

class CartBadgeState : CartState {
    override val cartBadgeCount = MutableLiveData<Int>()
}
