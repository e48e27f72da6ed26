/*
 * Parcelable asuraku filter parameter: its number maps to an option for labels, and a delivery
 * query parameter is sent only for a real choice.
 */
package jp.co.valvilio.ichiba.search.filter.sections.asuraku

import android.content.res.Resources
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class AsurakuFilter(
    val value: Int = AsurakuOption.NotSelected.value,
    val visible: Boolean = true
) : FilterableParam {
    val option get() = AsurakuOption.fromValue(value)

    override fun getLabel(resources: Resources) = if (isEmpty().not()) {
        option.resolveLabel(resources)
    } else {
        super.getLabel(resources)
    }

    /**
     * Any value other than 1 or 2 maps to NotSelected, so it counts as empty.
     */
    override fun isEmpty() = option == AsurakuOption.NotSelected

    override fun hasValue() = listOf(AsurakuOption.Tomorrow.value, AsurakuOption.AfterTomorrow.value).contains(value)

    override fun applyTo(record: SearchHistory) = record.copy(asurakuType = value)

    /**
     * Value 1 yields [(delivery, 1)]; 0 yields an empty list; visible never reaches the query.
     */
    override fun toQueryParams() = if (hasValue()) { listOf(KEY to value) }  else {
        emptyList()
    }

    companion object {
        const val KEY = "delivery"
    }
}
