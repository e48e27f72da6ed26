/*
 * Wraps a parcelable row payload for the adapter and gives it an index string: "shopId:itemId" for
 * a BrowsingHistoryItem (for example "12:345", or "null:345" when shopId is null), a prefixed
 * blockId for a dummy block, and an empty string for anything else.
 */
package jp.co.valvilio.ichiba.browsinghistory.item.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryItemAdapterItem(
    val data: Parcelable
) : IndexableAdapter.Indexable, Parcelable {
    override fun getIndex(): String =
        when (data) {
            is BrowsingHistoryItem ->
                "${data.shopId?.toString()}:${data.itemId?.toString()}"
            is BrowsingHistoryDummyBlock ->
                "BrowsingHistoryDummyBlock ${data.blockId}"
            else -> ""
        }
}
