package unnamed

sealed class PurchaseSelection : ItemStoreAction {
    /**
     * Action carrying the chosen membership type and whether the user made the change.
     */
    data class Selected(val purchaseType: MembershipType, val isChangedByUser: Boolean) : PurchaseSelection()

    /**
     * Rebuilds the selectable options from the current item data, keeping the selection.
     */
    object Refresh : PurchaseSelection()
}
