package unnamed

/**
 * The item screen's SKU-error actions: selectionErrorReducer shows the error each one names, and
 * Reset clears it (SkuSelectionMiddleware sends Reset after every top-level selection).
 */
sealed class ItemAction : ItemStoreAction {
    object ShowSelectionRequiredError : ItemAction()
    object ShowSoldOutSelectionError : ItemAction()
    object Reset : ItemAction()
}
