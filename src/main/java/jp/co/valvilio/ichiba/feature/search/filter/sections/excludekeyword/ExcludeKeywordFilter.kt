/*
 * Holds the exclude-keyword search condition and converts it into search state, a query parameter,
 * a display label and a history record. Being active and the query value both use the trimmed
 * text. The label and the history record use the raw value.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.excludekeyword

import android.content.Context

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RecommendedFilter
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import jp.co.valvilio.android.common.StringUtils

import kotlinx.parcelize.Parcelize

import unnamed.BaseAction
import unnamed.StringResourceIds17

@Parcelize
data class ExcludeKeywordFilter(val value: String? = null) : FilterableParam {
    /**
     * A value made only of whitespace counts as inactive, so it produces no query parameter.
     */
    override fun isActive(): Boolean = !trimmed().value.isNullOrBlank()

    /**
     * The payload is ignored, and the result is always the Clear action.
     */
    override fun buildRequest(payload: Any?): BaseAction {
        return ExcludeKeywordActions.Clear
    }

    override fun applyToState(state: SearchState): SearchState =
        state.copy(excludeKeyword = this)

    fun withValue(value: String?) = copy(value = value)

    fun trimmed() = copy(value = StringUtils.trimWhitespace(value))

    override val type: List<String>
        get() = listOf(FILTER_KEY)

    /**
     * A blank value falls back to the inherited default label.
     */
    override fun getDisplayName(context: Context): String =
        if (!value.isNullOrBlank()) {
            context.getString(StringResourceIds17.search_condition_ng_word_w_title, value)
        } else {
            super.getDisplayName(context)
        }

    /**
     * When the filter is active, this gives one pair of "excludedKeyword" and the trimmed text.
     * Otherwise it gives an empty list. The "" fallback is never reached, because isActive already
     * rules out a null trimmed value.
     */
    override fun getQueryParams(): List<Pair<String, String>> {
        if(isActive())
        return listOf(Pair(QUERY_PARAM_KEY, trimmed().value ?: ""))
        return emptyList()
    }

    companion object {
        const val QUERY_PARAM_KEY = "excludedKeyword"
        const val FILTER_KEY = "keyword_exclude_filter"
    }

    /**
     * A null value is recorded as an empty string, and the history keeps any whitespace that was
     * typed.
     */
    override fun filterHistory(record: SearchHistory) = record.copy(excludeKeyword=value ?:"")

}
