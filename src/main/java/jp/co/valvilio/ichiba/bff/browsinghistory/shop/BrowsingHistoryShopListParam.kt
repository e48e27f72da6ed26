/*
 * Parameters for one page of the shop browsing history list, parcelable so they survive being
 * passed between components.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.shop

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistoryConstants
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistorySort
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryShopListParam(
    val bffVersion: String = "v1",
    val sid: Int = 10009,
    val sort: BrowsingHistorySort = BrowsingHistoryConstants.DEFAULT_SORT,
    val category: BrowsingHistoryShopCategory = BrowsingHistoryShopCategory.All,
    val page: Int = 1
) : Parcelable {

    /**
     * Mutable builder whose defaults match the constructor defaults.
     */
    class Builder {
        private var sid: Int = 10009
        private var sort: BrowsingHistorySort = BrowsingHistoryConstants.DEFAULT_SORT
        private var category: BrowsingHistoryShopCategory = BrowsingHistoryShopCategory.All
        private var page: Int = 1

        fun sid(sid: Int): Builder = apply { this.sid = sid }

        fun sort(sort: BrowsingHistorySort): Builder = apply { this.sort = sort }

        fun category(category: BrowsingHistoryShopCategory): Builder = apply { this.category = category }

        fun page(page: Int): Builder = apply { this.page = page }

        /**
         * bffVersion is not carried by the builder, so every built param gets the default "v1".
         */
        fun build(): BrowsingHistoryShopListParam = BrowsingHistoryShopListParam(
            sid = this.sid,
            sort = this.sort,
            category = this.category,
            page = this.page
        )
    }

    /**
     * Starts a builder from this param's values, so a caller can change one field, such as page,
     * and build a new param while this one stays unchanged.
     */
    fun edit(): Builder = Builder()
        .sid(this.sid)
        .sort(this.sort)
        .category(this.category)
        .page(this.page)

    companion object {
        const val PAGE_SIZE = 90
    }
}
