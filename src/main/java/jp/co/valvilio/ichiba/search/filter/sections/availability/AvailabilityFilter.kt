/*
 * Holds the availability filter as one boolean that counts as set only when true. When set it
 * gives its own label and the query pair filters=out_of_stock. When unset it falls back to the
 * base label and gives no query. It copies its value into a search history record.
 */
package jp.co.valvilio.ichiba.search.filter.sections.availability

import android.content.res.Resources
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailabilityFilter(val value: Boolean = false) : FilterableParam {

    override fun getLabel(resources: Resources): String =
        if (value) resources.getString(R.string.availability_flag) else super.getLabel(resources)

    override fun hasValue(): Boolean = value

    override fun applyTo(record: SearchHistory): SearchHistory {
        return record.copy(availability = value)
    }

    override fun toQueryParams(): List<Pair<String, String>> {
        return if (hasValue()) listOf("filters" to "out_of_stock") else emptyList()
    }

    companion object
}
