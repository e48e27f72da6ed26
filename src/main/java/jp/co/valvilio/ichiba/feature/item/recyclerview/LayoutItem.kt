package jp.co.valvilio.ichiba.feature.item.recyclerview

/**
 * Layout information of an item in a list.
 */
interface LayoutItem {
    /**
     * View type of the item, -1 by default.
     */
    val viewType: Int
        get() = -1

    /**
     * Position of the item, -1 by default.
     */
    val position: Int
        get() = -1

    /**
     * flag to determine if item need a row alone
     */
    val isFullSpan: Boolean
        get() = false
}
