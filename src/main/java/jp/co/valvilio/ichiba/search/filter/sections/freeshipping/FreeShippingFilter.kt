/*
 * Models the free-shipping switch as a parcelable filter parameter and turns its on/off value into
 * a display label, a search-history field and query parameters.
 */
package jp.co.valvilio.ichiba.search.filter.sections.freeshipping

import android.content.res.Resources
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeShippingFilter(
    val value: Boolean = false,
    val visible: Boolean = true
) : FilterableParam {
    override fun getLabel(resources: Resources): String {
        // When the switch is off, the label falls back to the interface's default.
        return if (hasValue()) resources.getString(R.string.postage_free_include_flag) else super.getLabel(resources)
    }
    override fun hasValue(): Boolean = value

    override fun applyTo(record: SearchHistory): SearchHistory =
        record.copy(freeShipping = value)

    /**
     * On yields the single pair filters=free_shipping; off adds nothing to the query.
     */
    override fun toQueryParams(): List<Pair<String, String>> =
        if (hasValue()) listOf("filters" to "free_shipping") else emptyList()

    companion object
}
