/*
 * Holds the price and shipping message state: a first-selection flag and the last price and
 * shipping holders.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

data class PriceShippingMsgState(
    val isFirstSelection: Boolean = true,
    val lastPrice: PriceHolder? = null,
    val lastShipping: ShippingHolder? = null
) {
    /**
     * Because this is a member extension, a caller needs both this state and an ItemState in
     * scope; reset gives the defaults (true, null, null), and otherwise the three values are
     * copied from ItemState.priceShippingMsg.
     */
    fun ItemState.fromState(isReset: Boolean): PriceShippingMsgState {
        if (isReset) {
            return PriceShippingMsgState()
        }
        val lastPrice = priceShippingMsg.lastPrice
        val lastShipping = priceShippingMsg.lastShipping
        val isFirstSelection = priceShippingMsg.isFirstSelection
        return PriceShippingMsgState(
            isFirstSelection = isFirstSelection,
            lastPrice = lastPrice,
            lastShipping = lastShipping
        )
    }
}
