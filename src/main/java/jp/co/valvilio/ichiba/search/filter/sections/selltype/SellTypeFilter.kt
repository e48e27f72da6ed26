/*
 * Holds the sell-type flag as a parcelable search filter: it writes the flag into a search history
 * record, turns it into query parameters and gives a label for display.
 */
package jp.co.valvilio.ichiba.search.filter.sections.selltype

import android.content.res.Resources
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellTypeFilter(val value: Boolean = false) : FilterableParam {

    override fun applyTo(record: SearchHistory): SearchHistory {
        return record.copy(sellType = value)
    }

    /**
     * true gives exactly one pair, filters to "subscription,group_distribution"; false adds
     * nothing to the query.
     */
    override fun toQueryParams(): List<Pair<String, String>> = if (hasValue()) listOf(
        "filters" to "subscription,group_distribution"
    ) else emptyList()

    override fun hasValue(): Boolean = value

    /**
     * When off, the label falls back to the FilterableParam default.
     */
    override fun getLabel(resources: Resources): String =
        if (value) {
            resources.getString(R.string.distribution_subscription_flag)
        } else {
            super.getLabel(resources)
        }

    companion object
}
