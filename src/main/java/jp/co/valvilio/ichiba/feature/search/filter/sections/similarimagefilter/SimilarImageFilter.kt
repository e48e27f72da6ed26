/*
 * Holds the similar-image filter as a parcelable part of SearchState. applyToState writes the
 * filter into the state. When active, it adds one query parameter; when inactive, it adds none.
 * Its timestamp doubles as the MutuallyExclusiveParam priority, so a later selection gets a larger
 * value.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter

import jp.co.valvilio.ichiba.feature.search.filter.contracts.HistoryInvalidatableParam
import jp.co.valvilio.ichiba.feature.search.filter.contracts.MutuallyExclusiveParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty

import kotlinx.parcelize.Parcelize

@Parcelize
data class SimilarImageFilter(
    val itemId: String? = null,
    val shopId: Int? = null,
    val genreIds: String? = null,
    val timestamp: Long = 0L
) : HistoryInvalidatableParam, MutuallyExclusiveParam {
    // Sent as "<shopId>/<itemId>" only while the filter is active
    override fun getQueryParams(): List<Pair<String, Any>> {
        // For example, itemId "abc" with shopId 12 yields the value "12/abc".
        return if (isActive()) listOf("similarImageSearchItem" to "$shopId/$itemId") else emptyList()
    }

    /**
     * A null shopId counts as 0, so the filter needs both a non-empty itemId and a positive shop
     * id.
     */
    override fun isActive(): Boolean = itemId.isNotNullOrEmpty() && (shopId ?: 0) > 0

    override fun applyToState(state: SearchState): SearchState =
            state.copy(similarImageFilter = this)

    override val priority: Long
        get() = timestamp

    companion object
}
