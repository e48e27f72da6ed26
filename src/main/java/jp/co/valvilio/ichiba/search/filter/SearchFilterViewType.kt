/*
 * Gives each kind of row in the search filter list a fixed integer viewType. Rows are distinct
 * singletons, except SectionHeader, which also carries a title.
 */
package jp.co.valvilio.ichiba.search.filter

sealed class SearchFilterViewType(
    val viewType: Int
) {
    object Header : SearchFilterViewType(0)
    object Footer : SearchFilterViewType(1)
    /**
     * Every SectionHeader shares viewType 2, so its title cannot be recovered from the integer
     * alone.
     */
    class SectionHeader(val title: String) : SearchFilterViewType(2) {
        companion object {
            /**
             * The JvmField annotation exposes EMPTY to Java as a static field instead of through a
             * getter.
             */
            @JvmField
            val EMPTY = SectionHeader(title = "")
        }
    }
    object Genre : SearchFilterViewType(3)
    object TagGroup : SearchFilterViewType(4)
    object PriceRange : SearchFilterViewType(5)
    object Prefecture : SearchFilterViewType(6)
    object Asuraku : SearchFilterViewType(7)
    object ExcludeKeyword : SearchFilterViewType(8)
    object Review : SearchFilterViewType(9)
    object Shop : SearchFilterViewType(10)
    object Sorting : SearchFilterViewType(11)
    object ViewMode : SearchFilterViewType(12)
    object ItemCondition : SearchFilterViewType(13)
    object FreeShipping : SearchFilterViewType(14)
    object Availability : SearchFilterViewType(15)
    object SuperDeal : SearchFilterViewType(16)
    object SellType : SearchFilterViewType(17)
    object HybridSearch : SearchFilterViewType(18)
    /**
     * Empty uses -1, which is outside the 0 to 18 range the other rows use.
     */
    object Empty : SearchFilterViewType(-1)

    /**
     * This empty companion lets extension members be declared on SearchFilterViewType.Companion.
     */
    companion object
}
