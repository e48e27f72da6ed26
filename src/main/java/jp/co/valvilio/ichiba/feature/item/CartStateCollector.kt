/*
 * Updates the cart buttons and the coupon button container each time an item state is emitted.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import kotlinx.coroutines.flow.FlowCollector
import unnamed.cartTypeFromState
import unnamed.runIfNull
import unnamed.runIfSuccess

internal class CartStateCollector(private val fragment: ItemFragment) : FlowCollector<ItemState> {
    override suspend fun emit(value: ItemState) {
        // The cart type is read from the store's current state, not from the emitted value.
        val cartType = fragment.itemViewModel.stateStore.state.cartTypeFromState()
        // The block given to runIfSuccess passes true to showCartButtons and hides the coupons.
        // The runIfNull block passes false and shows the coupons only when the emitted state has
        // at least one.
        value
            .runIfSuccess {
                fragment.showCartButtons(cartType, fragment.binding, true)
                fragment.binding.couponButtonContainer.gone()
            }
            .runIfNull {
                fragment.showCartButtons(cartType, fragment.binding, false)
                if (value.coupon.coupons.isNotEmpty()) fragment.binding.couponButtonContainer.visible()
            }
    }
}
