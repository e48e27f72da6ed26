/*
 * Maps paging fields of a search response through Gson and derives page numbers from them on each
 * read; a pageSize of 0 makes both currentPage and totalPages 0.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.math.ceil
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pagination(
    @SerializedName("pageSize") val pageSize: Int = 0,
    @SerializedName("sortAlternative") val sortAlternative: String? = null,
    @SerializedName("start") val start: Int = 0,
    @SerializedName("numFound") val numFound: Int? = null,
    @SerializedName("subset") internal val subset: Int? = null
) : Parcelable {

    fun hasItems() = maxItems > 0

    fun isFirstPage() = start == 0

    /**
     * True on the last page, because nextPage is capped at totalPages; e.g. start 40, pageSize 20
     * and 50 items give page 3 of 3.
     */
    fun pagesMaxed() = currentPage >= nextPage

    val currentPage: Int
        get() = if (pageSize == 0) 0
        else (start / pageSize) + 1

    /**
     * subset takes precedence over numFound when both are set.
     */
    val maxItems: Int
        get() = subset ?: numFound ?: 0

    val nextPage: Int
        get() = (currentPage + 1).coerceAtMost(totalPages)

    val pageOffset: Int
        get() = pageSize + start

    val totalPages: Int
        get() = if (pageSize == 0) 0 else ceil(maxItems.toFloat() / pageSize).toInt()

    companion object {
        const val RESULT_ITEMS_MAX = 1000
    }
}
