/*
 * Carries the delete inputs and derives the history id strings that the delete request sends.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.delete

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistoryType
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryDeleteParam(
    val serviceId: Int = 0x1,
    val sid: Int = 0x2719,
    val historyType: BrowsingHistoryType,
    val items: List<BrowsingHistoryDeleteItem>?,
    val bffVersion: String = "v1"
) : Parcelable {

    val historyId: List<String>
        get() = when (historyType) {
            // For Item, each id is serviceId:itemId:shopId:shopCode, e.g. 1, 5, 7, "abc" gives
            // "1:5:7:abc"; a null id prints as null.
            BrowsingHistoryType.Item -> items?.map { "$serviceId:${it.itemId}:${it.shopId}:${it.shopCode}" } ?: listOf()
            // For Shop, only serviceId:shopId is kept, e.g. "1:7"; null items yield an empty list.
            BrowsingHistoryType.Shop -> items?.map { "$serviceId:${it.shopId}" } ?: listOf()
        }

    fun items() = items ?: listOf()
}
