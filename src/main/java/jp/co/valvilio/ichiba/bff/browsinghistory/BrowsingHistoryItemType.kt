/*
 * Models the browsing-history item-type filter as parcelable singletons, each carrying the integer
 * sent to the API; parse maps an incoming integer back to its singleton.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BrowsingHistoryItemType(val apiValue: Int) : Parcelable {
    companion object {
        @JvmStatic
        fun parse(value: Int?): BrowsingHistoryItemType? {
            // Null or unknown input yields null rather than throwing, e.g. parse(6) returns null
            // because no type uses 6, so callers must handle null.
            return when {
                value == null -> null
                value == All.apiValue -> All
                value == ShoppingAvailable.apiValue -> ShoppingAvailable
                value == GroupBuy.apiValue -> GroupBuy
                value == RakutenAuction.apiValue -> RakutenAuction
                value == Present.apiValue -> Present
                value == CatalogRequest.apiValue -> CatalogRequest
                value == RakutenBooks.apiValue -> RakutenBooks
                else -> null
            }
        }
    }

    @Parcelize
    object All : BrowsingHistoryItemType(0)

    @Parcelize
    object ShoppingAvailable : BrowsingHistoryItemType(1)

    @Parcelize
    object GroupBuy : BrowsingHistoryItemType(2)

    @Parcelize
    object RakutenAuction : BrowsingHistoryItemType(3)

    @Parcelize
    object Present : BrowsingHistoryItemType(4)

    @Parcelize
    object CatalogRequest : BrowsingHistoryItemType(5)

    /**
     * The values skip 6, so this type maps to 7.
     */
    @Parcelize
    object RakutenBooks : BrowsingHistoryItemType(7)
}
