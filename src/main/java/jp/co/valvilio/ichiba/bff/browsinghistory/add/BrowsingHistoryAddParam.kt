/*
 * Holds the values needed to add an item to browsing history and carries them as a Parcelable. The
 * nested builder gathers the values one setter at a time. Its build step then replaces any missing
 * ids with zeros.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.add

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistoryItemType
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryAddParam(
    val sid: Int = 10009,
    val shopId: Long = 0L,
    val itemId: Long = 0L,
    val genreId: Int = 0,
    val itemType: BrowsingHistoryItemType = BrowsingHistoryItemType.All,
    val bffVersion: String = "v1"
) : Parcelable {

    class Builder {
        /**
         * Starts at 10004 unless sid() is called, whereas constructing the data class directly
         * defaults sid to 10009.
         */
        private var sid: Int = 10004
        private var shopId: Long? = null
        private var itemId: Long? = null
        private var genreId: Int? = null
        private var itemType: BrowsingHistoryItemType = BrowsingHistoryItemType.All

        fun sid(sid: Int) = apply { this.sid = sid }
        fun shopId(shopId: Long?) = apply { this.shopId = shopId }
        fun itemId(itemId: Long?) = apply { this.itemId = itemId }
        fun genreId(genreId: Int?) = apply { this.genreId = genreId }
        fun itemType(itemType: BrowsingHistoryItemType) =
            apply { this.itemType = itemType }

        /**
         * A null shop, item or genre id becomes 0, so shopId(null) yields shopId 0; bffVersion
         * cannot be set here and keeps "v1".
         */
        fun build(): BrowsingHistoryAddParam {
            return BrowsingHistoryAddParam(
                sid = sid,
                shopId = shopId ?: 0,
                itemId = itemId ?: 0,
                genreId = genreId ?: 0,
                itemType = itemType
            )
        }
    }
}
