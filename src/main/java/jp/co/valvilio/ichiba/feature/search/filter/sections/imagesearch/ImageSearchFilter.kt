/*
 * Holds the image-search selection in search state and turns it into query parameters. It counts
 * as active only when filtering its items leaves at least one entry. Its selection timestamp
 * serves as its priority, which stays 0 until a selection is made.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.imagesearch

import android.net.Uri
import jp.co.valvilio.ichiba.feature.search.filter.contracts.HistoryInvalidatableParam
import jp.co.valvilio.ichiba.feature.search.filter.contracts.MutuallyExclusiveParam
import jp.co.valvilio.lib.extensions.filterNotNullAndNotEmpty
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageSearchFilter(
    val imageUri: Uri? = null,
    val items: List<String?>? = null,
    val xRequestId: String? = null,
    val rispABTestGroup: String? = null,
    val timestamp: Long = 0,
) : HistoryInvalidatableParam, MutuallyExclusiveParam {

    override val priority: Long
        get() = timestamp

    override fun isActive(): Boolean
        = items?.filterNotNullAndNotEmpty()
            ?.isNotEmpty() == true

    /**
     * Emits one pair whose value comma-joins the filtered items, e.g. items ["a","b"] give
     * ("imageSearchItems", "a,b"); an inactive filter emits an empty list.
     */
    override fun getQueryParams(): List<Pair<String, String>>
        = if (isActive()) {
            items?.filterNotNullAndNotEmpty()?.let { listOf(Pair("imageSearchItems", it.joinToString(","))) }
                ?: listOf()
        } else {
            listOf()
        }
}
