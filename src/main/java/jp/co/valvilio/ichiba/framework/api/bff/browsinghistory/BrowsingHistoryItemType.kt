/*
 * Maps browsing-history item categories to the integer codes the API uses, and maps codes back to
 * categories. Each category is a singleton Parcelable object that holds its code, and parse turns
 * a code that may be null into its object.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BrowsingHistoryItemType(
    val apiValue: Int,
) : Parcelable {
    @Parcelize
    object All : BrowsingHistoryItemType(apiValue = 0)

    @Parcelize
    object ShoppingAvailable : BrowsingHistoryItemType(apiValue = 1)

    @Parcelize
    object GroupBuy : BrowsingHistoryItemType(apiValue = 2)

    @Parcelize
    object RakutenAuction : BrowsingHistoryItemType(apiValue = 3)

    @Parcelize
    object Present : BrowsingHistoryItemType(apiValue = 4)

    @Parcelize
    object CatalogRequest : BrowsingHistoryItemType(apiValue = 5)

    @Parcelize
    object RakutenBooks : BrowsingHistoryItemType(apiValue = 7)

    companion object {
        /**
         * Returns null for a null argument or any code not listed, such as 6, which no object
         * uses, so callers must handle a null result.
         */
        fun parse(value: Int?): BrowsingHistoryItemType? =
            when (value) {
                All.apiValue -> All
                ShoppingAvailable.apiValue -> ShoppingAvailable
                GroupBuy.apiValue -> GroupBuy
                RakutenAuction.apiValue -> RakutenAuction
                Present.apiValue -> Present
                CatalogRequest.apiValue -> CatalogRequest
                RakutenBooks.apiValue -> RakutenBooks
                else -> null
            }
    }
}
