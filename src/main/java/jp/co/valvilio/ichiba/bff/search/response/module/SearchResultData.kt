/*
 * Holds one page of search results and derives page figures from pagination, where a missing size,
 * start or total counts as zero.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.search.response.module.items.Item
import kotlinx.parcelize.Parcelize
import kotlin.math.ceil

@Parcelize
data class SearchResultData(
    @SerializedName("items") val items: List<Item?>? = null,
    @SerializedName("pagination") val pagination: Pagination? = null,
    @SerializedName("meta") val meta: Meta? = null,
) : Parcelable {
    fun sortAlternative(): String? = pagination?.sortAlternative

    fun variation(): String? = meta?.variation

    fun itemsPerPage() = pagination?.pageSize ?: 0

    fun offset() = pagination?.start ?: 0

    fun totalItems() = pagination?.maxItems ?: 0

    /**
     * One-based page from the start offset: start 40 at size 20 gives 3; a zero size gives 0
     * instead of dividing.
     */
    val pageNumber: Int
        get() = if (itemsPerPage() == 0)
            0 else (offset() / itemsPerPage()) + 1

    /**
     * Rounds up: 45 items at 20 per page give 3.
     */
    val totalPages: Int
        get() = if (itemsPerPage() == 0)
            0 else ceil(totalItems().toFloat() / itemsPerPage()).toInt()
}
