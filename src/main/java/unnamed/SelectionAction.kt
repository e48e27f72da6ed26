/*
 * Closed set of ItemStoreAction selection events; PriceShippingUpdate allows a null price but
 * requires a shipping holder.
 */
package unnamed

internal sealed class SelectionAction : ItemStoreAction {
    data class Reset(
        val isHanpukaiOrSubSelected: Boolean
    ) : SelectionAction()

    data class FirstSelection(
        val isFirstSelection: Boolean
    ) : SelectionAction()

    data class PriceShippingUpdate(
        val price: PriceHolder?,
        val shipping: ShippingHolder
    ) : SelectionAction()
}
