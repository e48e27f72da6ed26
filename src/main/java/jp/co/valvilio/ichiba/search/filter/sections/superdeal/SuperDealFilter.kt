/*
 * Models the super-deal filter as one Boolean that marks it active. When true, it uses the
 * super-deal label and adds filters=super_deal to the query. When false, it adds no parameters and
 * uses FilterableParam's label.
 */
package jp.co.valvilio.ichiba.search.filter.sections.superdeal

import android.content.res.Resources
import android.os.Parcelable
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuperDealFilter(val value: Boolean = false) : FilterableParam, Parcelable {
    override fun hasValue(): Boolean {
        return value
    }

    /**
     * Copies the value into the history record whether it is true or false.
     */
    override fun applyTo(record: SearchHistory): SearchHistory {
        return record.copy(superDeal = value)
    }

    override fun getLabel(resources: Resources): String {
        return if (hasValue()) {
            resources.getString(R.string.ichiba_super_deal_label)
        } else {
            super.getLabel(resources)
        }
    }

    override fun toQueryParams(): List<Pair<String, String>> {
        return if (hasValue()) listOf("filters" to "super_deal") else listOf()
    }

    override fun isEmpty(): Boolean {
        return super.isEmpty()
    }

    companion object
}
