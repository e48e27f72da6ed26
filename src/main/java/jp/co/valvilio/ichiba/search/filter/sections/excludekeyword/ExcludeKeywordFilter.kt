/*
 * Holds the keyword to exclude from a search and turns it into a display label, a search history
 * field and query parameters. A null or empty value counts as unset in each of these.
 */
package jp.co.valvilio.ichiba.search.filter.sections.excludekeyword

import android.content.res.Resources
import android.os.Parcelable
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExcludeKeywordFilter(
    val value: String? = null
) : FilterableParam, Parcelable {

    companion object {}

    override fun getLabel(resources: Resources): String {
        return if (value.isNullOrEmpty()) {
            // An unset keyword falls back to the interface's default label.
            super.getLabel(resources)
        } else {
            resources.getString(R.string.search_condition_ng_word_w_title, value)
        }
    }

    override fun hasValue() = !value.isNullOrEmpty()

    override fun applyTo(record: SearchHistory): SearchHistory {
        // A null value is written to the history record as an empty string, so the record never
        // gets null from here.
        return record.copy(
            excludeKeyword = value ?: ""
        )
    }

    override fun toQueryParams(): List<Pair<String, String>> {
        return if (hasValue()) {
            // For example, value "red" yields the single pair excludedKeyword=red, while an unset
            // value yields an empty list.
            listOf("excludedKeyword" to value.toString())
        } else {
            listOf()
        }
    }
}
