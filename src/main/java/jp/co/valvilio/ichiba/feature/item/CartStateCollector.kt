package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import kotlinx.coroutines.flow.FlowCollector
import unnamed.cartTypeFromState

internal class CartStateCollector(private val fragment: ItemFragment) : FlowCollector<ItemState> {
    override suspend fun emit(value: ItemState) {
        // The cart type comes from the store's current state, not the emitted value, so the two
        // can differ.
        val cartType = fragment.itemViewModel.stateStore.state.cartTypeFromState()
        // A selected subscription purchase (isDisplayable) hides the coupon button.
        if (value.isDisplayable) {
            fragment.showCartButtons(cartType, fragment.binding, true)
            fragment.binding.couponButtonContainer.gone()
        } else {
            fragment.showCartButtons(cartType, fragment.binding, false)
            if (value.coupon.coupons.isNotEmpty()) fragment.binding.couponButtonContainer.visible()
        }
    }
}
