package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview

/**
 * Use for caching the item's expand / collapse state.
 */
internal sealed class SkuSectionStatus {
    /**
     * Never cached; it sends a first bind through the selection rules.
     */
    object Unknown : SkuSectionStatus()
    object Expand : SkuSectionStatus()
    object Collapse : SkuSectionStatus()
}
