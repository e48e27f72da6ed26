/*
 * Holds the values sent when adding an item to browsing history. They are built either directly
 * with defaults or through Builder, which accepts nullable ids.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistoryItemType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BrowsingHistoryAddParam(
    val sid: Int = 10009,
    val shopId: Long = 0,
    val itemId: Long = 0,
    val genreId: Int = 0,
    val itemType: BrowsingHistoryItemType = BrowsingHistoryItemType.All,
    val bffVersion: String = "v1"
) : Parcelable {

    /**
     * Builder never sets bffVersion, so it stays v1. It starts sid at 10004, not the constructor
     * default of 10009, so the two ways of creating a param can differ in sid.
     */
    public class Builder {
        private var sid: Int = 10004
        private var shopId: Long? = null
        private var itemId: Long? = null
        private var genreId: Int? = null
        private var itemType: BrowsingHistoryItemType = BrowsingHistoryItemType.All

        public fun sid(sid: Int) = apply { this.sid = sid }
        public fun shopId(shopId: Long?) = apply { this.shopId = shopId }
        public fun itemId(itemId: Long?) = apply { this.itemId = itemId }
        public fun genreId(genreId: Int?) = apply { this.genreId = genreId }
        public fun itemType(itemType: BrowsingHistoryItemType) = apply { this.itemType = itemType }

        /**
         * A null id becomes 0, so shopId(null) and shopId(0) both give shopId 0.
         */
        public fun build(): BrowsingHistoryAddParam = BrowsingHistoryAddParam(
            sid = sid,
            shopId = shopId ?: 0,
            itemId = itemId ?: 0,
            genreId = genreId ?: 0,
            itemType = itemType
        )
    }
}
