/*
 * Maps an item state to its display, its response and its coupon list, packed into one array in
 * that order.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

internal object CartStateMapper : (ItemState) -> Array<Any?> {
    override fun invoke(itemState: ItemState) =
        arrayOf<Any?>(itemState.itemDisplay, itemState.itemResponse, itemState.coupon.coupons)
}
