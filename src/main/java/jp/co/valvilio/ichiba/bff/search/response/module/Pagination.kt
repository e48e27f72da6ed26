/*
 * Holds search paging data and derives page count, page number and offset.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlin.math.ceil

@Parcelize
data class Pagination(
    @SerializedName("pageSize")
    val pageSize: Int = 0,
    @SerializedName("sortAlternative")
    val sortAlternative: String ?= null,
    @SerializedName("start")
    val start: Int = 0,
    @SerializedName("numFound")
    internal val numFound: Int? = null,
    @SerializedName("subset")
    internal val subset: Int? = null
): Parcelable {

    val maxItems: Int?
        get() = subset ?: numFound

    /**
     * Rounds up: 45 items at pageSize 20 gives 3; pageSize 0 gives 0.
     */
    val totalPages: Int
        get() = if (pageSize == 0) 0 else ceil((maxItems?: 0) / pageSize.toFloat()).toInt()

    /**
     * One-based: start 40 at pageSize 20 is page 3.
     */
    val pageNumber: Int
        get() = if (pageSize == 0) 0 else (start / pageSize) + 1

    /**
     * Equals the start after this page: start 40, pageSize 20 gives 60.
     */
    val pageOffset: Int
        get() = pageSize + start
}
