/*
 * Adapter item that wraps a browsing history entry and is indexed by its shop id and item id.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

data class TopBrowsingHistoryItemAdapterItem(
    val data: BrowsingHistoryItem
) : Indexable {

    /**
     * A null id is appended as the text "null", so shopId 12 with no itemId gives "12:null".
     */
    override fun getIndex(): String {
        return buildString {
            append(data.shopId?.toString())
            append(":")
            append(data.itemId?.toString())
        }
    }
}
