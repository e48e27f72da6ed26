/*
 * Holds the parameters of a browsing-history list request as an immutable Parcelable value, with a
 * Builder for changing them. edit() copies the current values into a Builder and build() makes a
 * new param, so a caller can change one field, such as the page, and keep the rest.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.item.list

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistoryConstants
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistoryItemType
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistorySort
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryItemListParam(
    val bffVersion: String = "v1",
    val sid: Int = 10009,
    val itemType: BrowsingHistoryItemType = BrowsingHistoryItemType.All,
    val page: Int = 1,
    val sort: BrowsingHistorySort = BrowsingHistoryConstants.DEFAULT_SORT
) : Parcelable {

    /**
     * bffVersion is not copied into the Builder, so the built param always has the default "v1".
     */
    fun edit(): Builder {
        return Builder().sid(sid).itemType(itemType).page(page).sort(sort)
    }

    companion object {
        const val PAGE_SIZE = 90
    }

    /**
     * The Builder's defaults match the constructor's, so an untouched Builder builds the same
     * value as BrowsingHistoryItemListParam().
     */
    class Builder {
        private var sid: Int = 10009
        private var itemType: BrowsingHistoryItemType = BrowsingHistoryItemType.All
        private var page: Int = 1
        private var sort: BrowsingHistorySort = BrowsingHistoryConstants.DEFAULT_SORT

        fun build(): BrowsingHistoryItemListParam {
            return BrowsingHistoryItemListParam(
                sid = sid,
                itemType = itemType,
                page = page,
                sort = sort
            )
        }

        /**
         * Each setter returns the same Builder through apply, so calls can be chained.
         */
        fun sid(sid: Int) = apply { this.sid = sid }

        fun itemType(itemType: BrowsingHistoryItemType) = apply { this.itemType = itemType }

        fun page(page: Int) = apply { this.page = page }

        fun sort(sort: BrowsingHistorySort) = apply { this.sort = sort }
    }
}
