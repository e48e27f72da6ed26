/*
 * Keeps the keyword as typed and trims only when judging or exporting it. hasValue and
 * toQueryParams both check the StringUtils-trimmed text, and a single "query" pair is emitted only
 * when it is non-empty. applyTo copies the untrimmed value into the history record, using an empty
 * string for null.
 */
package jp.co.valvilio.ichiba.search.filter.sections.keyword

import jp.co.valvilio.ichiba.common.utils.StringUtils
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeywordFilter(val value: String? = null) : FilterableParam {
    override fun hasValue(): Boolean = !trimmed().value.isNullOrEmpty()

    override fun applyTo(record: SearchHistory): SearchHistory {
        return record.copy(keyword = value ?: "")
    }

    fun trimmed(): KeywordFilter {
        return KeywordFilter(StringUtils.trim(value))
    }

    fun withValue(value: String?): KeywordFilter {
        return copy(value = value)
    }

    override fun toQueryParams(): List<Pair<String, String>> {
        if (!hasValue()) return emptyList()
        return listOf("query" to (trimmed().value ?: return emptyList()))
    }

    companion object
}
