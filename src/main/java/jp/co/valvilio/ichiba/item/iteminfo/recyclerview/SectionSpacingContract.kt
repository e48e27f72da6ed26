package jp.co.valvilio.ichiba.item.iteminfo.recyclerview

/**
 * This contract indicates whether the View has its own Item Spacing logic.
 * By default it returns false.
 */
interface SectionSpacingContract {
    /**
     * Defaults to false, so a view gets no spacing of its own unless it overrides this.
     */
    fun isSectionSpacingEnabled(): Boolean = false
}
