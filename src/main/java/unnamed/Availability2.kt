package unnamed

import androidx.annotation.StringRes

/**
 * Each subtype carries a fixed value that is neither in declaration order nor contiguous, so match
 * on value, never position.
 */
sealed class Availability2(val value: Int) {
    data object PriceRange : Availability2(5)
    data object Genre : Availability2(3)
    data object TagGroup : Availability2(4)
    data object DcpLabel : Availability2(21)
    data object DeliveryDate : Availability2(20)
    data object Prefecture : Availability2(6)
    data object FinalPrice : Availability2(19)
    data object FreeShipping : Availability2(14)
    data object SellType : Availability2(17)
    data object SuperDeal : Availability2(16)
    /**
     * Title is a plain class compared by identity, yet every Title shares value 2 whatever
     * titleRes holds.
     */
    class Title(@StringRes val titleRes: Int): Availability2(2) {
        companion object {
            val EMPTY = Title(0)
        }
    }
    data object ExcludeKeyword : Availability2(8)
    data object Review : Availability2(9)
    data object Shop : Availability2(10)
    data object Availability : Availability2(15)
    data object Sorting : Availability2(11)
    data object ViewMode : Availability2(12)

    companion object
}
