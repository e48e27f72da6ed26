package unnamed

import androidx.annotation.StringRes

/**
 * Each subtype carries a fixed value that is neither in declaration order nor contiguous, so match
 * on value, never position.
 */
sealed class SearchFilterSectionItem(val value: Int) {
    data object PriceRange : SearchFilterSectionItem(5)
    data object Genre : SearchFilterSectionItem(3)
    data object TagGroup : SearchFilterSectionItem(4)
    data object DcpLabel : SearchFilterSectionItem(21)
    data object DeliveryDate : SearchFilterSectionItem(20)
    data object Prefecture : SearchFilterSectionItem(6)
    data object FinalPrice : SearchFilterSectionItem(19)
    data object FreeShipping : SearchFilterSectionItem(14)
    data object SellType : SearchFilterSectionItem(17)
    data object SuperDeal : SearchFilterSectionItem(16)
    /**
     * Title is a plain class compared by identity, yet every Title shares value 2 whatever
     * titleRes holds.
     */
    class Title(@StringRes val titleRes: Int): SearchFilterSectionItem(2) {
        companion object {
            val EMPTY = Title(0)
        }
    }
    data object ExcludeKeyword : SearchFilterSectionItem(8)
    data object Review : SearchFilterSectionItem(9)
    data object Shop : SearchFilterSectionItem(10)
    data object Availability : SearchFilterSectionItem(15)
    data object Sorting : SearchFilterSectionItem(11)
    data object ViewMode : SearchFilterSectionItem(12)

    companion object
}
