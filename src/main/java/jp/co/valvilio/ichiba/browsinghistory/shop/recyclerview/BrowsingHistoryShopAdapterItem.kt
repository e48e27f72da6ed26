/*
 * Wraps a parcelable record for the shop adapter; getIndex keys it by shopId for a
 * BrowsingHistoryShopsItem and returns an empty string for any other payload.
 */
package jp.co.valvilio.ichiba.browsinghistory.shop.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopsItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryShopAdapterItem(
    val data: Parcelable
) : IndexableAdapter.Indexable, Parcelable {
    override fun getIndex(): String {
        return if (data is BrowsingHistoryShopsItem) {
            data.shopId.toString()
        } else {
            ""
        }
    }
}
