/*
 * Holds the search keyword plus a cached copy used to detect pending edits, and implements
 * FilterableParam so the keyword feeds search history, state and query parameters. Activity and
 * query output both go through trimmed(), so a null or blank value counts as inactive and sends no
 * query parameter.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.keyword

import android.os.Parcelable

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import jp.co.valvilio.android.common.StringUtils
import jp.co.valvilio.lib.extensions.isNotNullOrBlank

import kotlinx.parcelize.Parcelize

@Parcelize
data class KeywordFilter(val value: String? = null, val cacheValue: String? = null) : FilterableParam {
    companion object {}

    override fun filterHistory(record: SearchHistory): SearchHistory {
        // A null value is stored in history as an empty keyword, without trimming.
        return record.copy(keyword = this.value.orEmpty())
    }

    override fun applyToState(state: SearchState): SearchState {
        return state.copy(keyword = this)
    }

    override fun isActive(): Boolean
        = trimmed().value.isNotNullOrBlank()

    /**
     * The trimmed copy keeps only the value and drops cacheValue.
     */
    fun trimmed() = KeywordFilter(StringUtils.trimWhitespace(value))

    override fun getQueryParams(): List<Pair<String, String>>
        = if (isActive()) {
            trimmed().value?.let { listOf(Pair("query", it)) } ?: emptyList()
        } else emptyList()

    // True when both the value and the cached value are set and differ after trimming.
    fun hasPendingCacheChange(): Boolean {
        // This comparison uses Kotlin's trim, while isActive relies on StringUtils.trimWhitespace.
        return !value.isNullOrEmpty() &&
                !cacheValue.isNullOrEmpty() && isActive() && value.trim() != cacheValue.trim()
    }
}
