package unnamed

/**
 * Where the SKU section is shown: Default on the item page and in the purchase overlay (the SKU
 * title, and a missing choice marked as required), Alternate where the section lists the item's
 * details (the item detail title, no required mark).
 */
sealed class InventoryEntryPoint {
    data object Default : InventoryEntryPoint()

    data object Alternate : InventoryEntryPoint()
}
