package jp.co.valvilio.ichiba.feature.item.recyclerview

/**
 * Layout information of an item in a list.
 */
interface LayoutItem {
    /**
     * Dimension resource of the extra spacing above the item, -1 (none) by default.
     */
    val topSpacingRes: Int
        get() = -1

    /**
     * Dimension resource of the extra spacing below the item, -1 (none) by default.
     */
    val bottomSpacingRes: Int
        get() = -1

    /**
     * flag to determine if item need a row alone
     */
    val isFullSpan: Boolean
        get() = false
}
