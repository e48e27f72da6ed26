/*
 * Wraps one page of search results together with its pagination and meta blocks, and exposes
 * paging figures that fall back to 0 when pagination is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Item
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResultData(
    @SerializedName("items")
    val items: List<Item?>? = null,

    @SerializedName("pagination")
    val pagination: Pagination? = null,

    @SerializedName("meta")
    val meta: Meta? = null
) : Parcelable {
    /**
     * A missing pagination block gives 0 here and in totalPages, itemsPerPage, offset and
     * totalItems.
     */
    val currentPage: Int
        get() = pagination?.currentPage ?: 0

    val totalPages: Int
        get() = pagination?.totalPages ?: 0

    /**
     * Current page size
     */
    fun itemsPerPage() = pagination?.pageSize ?: 0

    /**
     * Current page start index
     */
    fun offset() = pagination?.start ?: 0

    /**
     * Unlike the counters, this value and variation stay null when their block is missing.
     */
    fun sortAlternative() = pagination?.sortAlternative

    /**
     * Total number of items
     */
    fun totalItems() = pagination?.maxItems ?: 0

    fun variation() = meta?.variation
}
