/*
 * Carries the query for one page of browsing history items: sid, item type, page number and sort,
 * each with a default. edit() copies the current values into a Builder. The Builder's setters
 * return the builder itself, so calls can be chained before build() creates a new param and leaves
 * the original unchanged.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistoryConst
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistoryItemType
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistorySort
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BrowsingHistoryItemListParam(
    val bffVersion: String = "v1",
    val sid: Int = 10009,
    val itemType: BrowsingHistoryItemType = BrowsingHistoryItemType.All,
    val page: Int = 1,
    val sort: BrowsingHistorySort = BrowsingHistoryConst.DEFAULT_SORT,
) : Parcelable {
    companion object {
        const val PAGE_SIZE = 90
    }

    /**
     * bffVersion is not copied into the Builder. A param that is edited and rebuilt therefore
     * always gets bffVersion "v1", even if the original held another value.
     */
    fun edit(): BrowsingHistoryItemListParam.Builder =
        Builder()
            .sid(sid)
            .itemType(itemType)
            .page(page)
            .sort(sort)

    /**
     * These field defaults match the constructor defaults, so build() on a fresh Builder equals
     * BrowsingHistoryItemListParam().
     */
    class Builder {
        private var sid: Int = 10009
        private var itemType: BrowsingHistoryItemType = BrowsingHistoryItemType.All
        private var page: Int = 1
        private var sort: BrowsingHistorySort = BrowsingHistoryConst.DEFAULT_SORT

        fun build() = BrowsingHistoryItemListParam(
            sid = sid,
            itemType = itemType,
            page = page,
            sort = sort,
        )

        fun itemType(itemType: BrowsingHistoryItemType) = apply { this.itemType = itemType }

        fun page(page: Int) = apply { this.page = page }

        fun sid(sid: Int) = apply { this.sid = sid }

        fun sort(sort: BrowsingHistorySort) = apply { this.sort = sort }
    }
}
