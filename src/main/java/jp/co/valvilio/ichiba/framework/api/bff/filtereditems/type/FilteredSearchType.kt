/*
 * Closed set of filtered-search kinds, each a singleton object carrying its fixed string code in
 * type.
 */
package jp.co.valvilio.ichiba.framework.api.bff.filtereditems.type

/**
 * Because the class is sealed, a when over these seven objects can be exhaustive with no else
 * branch.
 */
sealed class FilteredSearchType(val type: String) {
    object All : FilteredSearchType("ALL")
    object Discount : FilteredSearchType("DISCOUNT")
    object FreeShipping : FilteredSearchType("FREE_SHIPPING")
    object HalfDiscount : FilteredSearchType("HALF_DISCOUNT")
    object InShopCategory : FilteredSearchType("IN_SHOP_CATEGORY")
    object SuperDeal : FilteredSearchType("SUPER_DEAL")
    object ValueRange : FilteredSearchType("VALUE_RANGE")
}
