package unnamed

sealed class PurchaseSelection : Action2 {
    /**
     * Action carrying the chosen membership type and whether the user made the change.
     */
    data class PurchaseTypeSelected(val purchaseType: MembershipType, val isChangedByUser: Boolean) : PurchaseSelection()
}
