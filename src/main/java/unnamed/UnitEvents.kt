package unnamed

/**
 * Events of the item page's quantity section: the quantity the user picked or typed.
 * setQuantityReducer copies it into QuantityState.selectedQuantity.
 */
sealed class UnitEvents : ItemStoreAction {
    data class QuantityChanged(val quantity: Int) : UnitEvents()
}
