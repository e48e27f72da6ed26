package jp.co.valvilio.ichiba.api.search.item

/**
 * Item search sort orders. [value] is the sort parameter; [getRelevantValue] returns the high-relevancy
 * variant when one exists and is requested, otherwise [dynamicValue].
 */
enum class ItemSearchSortType(val value: String, val dynamicValue: String, private val highRelevancyValue: String? = null) {
    STANDARD("standard", "relevancy"),
    ITEM_PRICE_ASCENDING("+itemPrice", "price_low_to_high_all", "price_low_to_high"),
    ITEM_PRICE_DESCENDING("-itemPrice", "price_high_to_low_all", "price_high_to_low"),
    REVIEW_COUNT_DESCENDING("-reviewCount", "review_count_all", "review_count"),
    REVIEW_AVERAGE_DESCENDING("-reviewAverage", "review_score_all", "review_score"),
    UPDATE_TIMESTAMP_DESCENDING("-updateTimestamp", "newest")
    ;

    /**
     * Example: ITEM_PRICE_ASCENDING gives "price_low_to_high" when true and
     * "price_low_to_high_all" when false; STANDARD always gives "relevancy".
     */
    fun getRelevantValue(isRelevantSort: Boolean) =
        if (isRelevantSort && highRelevancyValue != null)
            highRelevancyValue
        else
            dynamicValue

    /**
     * True only for the two price and two review orders.
     */
    fun isRelevantSortPossible() = highRelevancyValue != null
}
