/*
 * Carries the query settings for one page of shop browsing history and is parcelable for passing
 * between Android components. The defaults are sid 10009, the shared default sort, the All
 * category and page 1. edit() seeds a Builder from an existing value, so a caller can change one
 * field, such as the page, and build a new value.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistoryConst
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistorySort
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BrowsingHistoryShopListParam(
    val bffVersion: String = "v1",
    val sid: Int = 10009,
    val sort: BrowsingHistorySort = BrowsingHistoryConst.DEFAULT_SORT,
    val category: BrowsingHistoryShopCategory = BrowsingHistoryShopCategory.All,
    val page: Int = 1
) : Parcelable {

    /**
     * Copies sid, sort, category and page into a fresh Builder; bffVersion is not carried over, so
     * the built value has "v1".
     */
    fun edit(): Builder =
        Builder().sid(sid).sort(sort).category(category).page(page)

    /**
     * The defaults match the constructor's, so build() on an untouched Builder equals
     * BrowsingHistoryShopListParam().
     */
    class Builder {

        private var sid = 10009
        private var sort: BrowsingHistorySort = BrowsingHistoryConst.DEFAULT_SORT
        private var category: BrowsingHistoryShopCategory = BrowsingHistoryShopCategory.All
        private var page = 1

        // Each setter returns this Builder through apply, so calls chain as they do in edit().
        fun sid(sid: Int) = apply { this.sid = sid }
        fun sort(sort: BrowsingHistorySort) = apply { this.sort = sort }
        fun category(category: BrowsingHistoryShopCategory) = apply { this.category = category }
        fun page(page: Int) = apply { this.page = page }
        fun build() = BrowsingHistoryShopListParam(
            sid = this.sid,
            sort = this.sort,
            category = this.category,
            page = this.page
        )
    }

    companion object {
        const val PAGE_SIZE = 90
    }
}
